package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.minonia.MinoNiaFragment;
import app.minonia.MinoNiaViewModel;
import app.quarovo.QuaroVoFragment;
import app.quarovo.QuaroVoVM;
import app.ui.holdrelease.HoldReleaseFragment;
import app.ui.newentry.NewEntryFragment;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.ui.fragment.pip_holdRelease.HoldReleaseVM;
import com.pelvaro.vits.ui.fragment.pip_newEntry.NEWEntryVM;

import dagger.android.AndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hold release, new entry, gate out and return-to-plant screens are injected by the app's component when they
 * attach (BaseFragment.onAttach), and their factory makes each screen's view model with the backend it talks to.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivingScreensInjectionTest {

    @SuppressWarnings("unchecked")
    private static <T extends app.binding.BaseFragment> T injected(T fragment) {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        ((AndroidInjector<Object>) (AndroidInjector<?>) app.fragmentInjector()).inject(fragment);
        assertNotNull(fragment.logHelper);
        return fragment;
    }

    @Test
    public void screensGetTheirViewModelsWiredToTheBackend() {
        HoldReleaseVM hold = injected(new HoldReleaseFragment()).factory.create(HoldReleaseVM.class);
        assertNotNull(hold.vinRequestService.apiClient);
        NEWEntryVM entry = injected(new NewEntryFragment()).factory.create(NEWEntryVM.class);
        assertNotNull(entry.vehicleRepo.apiClient);
        QuaroVoVM gateOut = injected(new QuaroVoFragment()).factory.create(QuaroVoVM.class);
        assertNotNull(gateOut.getGateInOutRepo());
        MinoNiaViewModel returnToPlant = injected(new MinoNiaFragment()).factory.create(MinoNiaViewModel.class);
        assertNotNull(returnToPlant.vinRequestService.apiClient);
        // one work queue for the whole app
        assertSame(hold.missionQueue, returnToPlant.missionQueue);
    }
}
