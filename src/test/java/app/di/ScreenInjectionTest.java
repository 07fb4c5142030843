package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.BaseFragment;
import app.minonia.MinoNiaFragment;
import app.minonia.MinoNiaViewModel;
import app.mobile.core.ui.fragment.importvessel.ImportVesselVM;
import app.quarovo.QuaroVoFragment;
import app.quarovo.QuaroVoVM;
import app.shipment.ExportVesselFragment;
import app.shipment.ShipmentViewModel;
import app.shipment.vsimport.ShipmentImportViewModel;
import app.ui.listfactory.ExportVSPMSFragment;
import app.ui.listfactory.ExportVSPMSVM;
import app.ui.printer.PrinterStatusFragment;
import app.ui.printer.PrinterStatusVM;

import com.pelvaro.vits.BaseApp;

import dagger.android.AndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that build now are injected by the app's component (the call BaseFragment.onAttach makes) and get their view models from it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void screensGetTheirViewModelsFromTheComponent() {
        AndroidInjector<Object> injector = (AndroidInjector) ((BaseApp) RuntimeEnvironment.getApplication()).fragmentInjector();
        BaseFragment[] screens = {
                QuaroVoFragment.Companion.newInstance("Gate out", 4L),
                MinoNiaFragment.Factory.newInstance("Return to plant", 5L),
                app.shipment.vsimport.ImportVesselFragment.Companion.newInstance("Import VS", 6L),
                app.mobile.core.ui.fragment.importvessel.ImportVesselFragment.Companion.newInstance("Import vessel", 7L),
                ExportVesselFragment.Companion.newInstance("Export vessel", 8L),
                ExportVSPMSFragment.Companion.newInstance("Export VS", 9L),
                PrinterStatusFragment.Companion.newInstance(),
                new app.ui.postpdiin.PostPDIInFragment(),
                new app.weltemex.factory.WelteMexFragment(),
                new app.welmerio.VelbeNixParkingFragment(),
                new app.velbenix.VelbeNixReceivingFragment(),
                new app.ui.inputpdi.InputPdiFragment(),
                new app.maintenance.MaintenanceFrgm()};
        for (BaseFragment screen : screens) {
            injector.inject(screen);
            assertNotNull(screen.getClass().getName(), screen.factory);
            assertNotNull(screen.getClass().getName(), screen.logHelper);
        }

        ViewModelProvider models = new ViewModelProvider(new ViewModelStore(), screens[0].factory);
        assertNotNull(models.get(QuaroVoVM.class).gateInOutRepo.apiClient);
        assertNotNull(models.get(MinoNiaViewModel.class).vinRequestService.apiClient);
        assertNotNull(models.get(ShipmentImportViewModel.class).getVsLoadingRepo());
        assertNotNull(models.get(ImportVesselVM.class).missionQueue);
        assertNotNull(models.get(ShipmentViewModel.class).vsLoadingRepo);
        assertNotNull(models.get(ExportVSPMSVM.class).missionQueue);
        assertNotNull(models.get(PrinterStatusVM.class).printHelper.logHelper);
        assertNotNull(models.get(app.ui.postpdiin.PostPDIInVM.class).errorMapper);
        assertNotNull(models.get(com.pelvaro.vits.ui.fragment.pip_receiving_parking.WelteMexFrgmVM.class).errorMapper);
        assertNotNull(models.get(app.velbenix.VelbeNixViewModel.class).errorMapper);
        assertNotNull(models.get(app.welmerio.VelbeNixWelteMexVM.class).errorMapper);
        // one queue for every screen
        assertSame(models.get(QuaroVoVM.class).missionQueue, models.get(PrinterStatusVM.class).missionQueue);
    }
}
