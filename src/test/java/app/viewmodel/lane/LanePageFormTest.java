package app.viewmodel.lane;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.damage.sync.YardGateService;
import app.databinding.TripVinBinding;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.ui.factory.VinEntryViewModel;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Yard gate out bay page: a VIN the backend knows fills the selected slot and the selection moves to the next empty one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanePageFormTest {
    private GateBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void validVinFillsTheSelectedSlot() throws Exception {
        backend.addVehicle(171L, "MA3BNAY00000011");
        LaneViewModel lane = new LaneViewModel();
        lane.logHelper = new LogHelper();
        lane.errorMapper = new ErrorMapper();
        lane.yardRepo = new YardGateService();
        lane.yardRepo.apiClient = backend.apiClient();
        VinEntryViewModel page = new VinEntryViewModel();
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.frgm_lane_page, null);
        TripVinBinding form = new TripVinBinding(null, root);
        form.setLifecycleOwner(owner);
        form.setViewModel(page);
        page.setCurrentIndex(2);

        lane.submitVin("MA3BNAY00000011", 160L, () -> {
            page.inputVin("MA3BNAY00000011");
            return kotlin.Unit.INSTANCE;
        });
        GateBackend.await(() -> !page.getVinValues().get(2).isEmpty());
        form.executePendingBindings();

        assertEquals("MA3BNAY00000011", form.fieldThree.getText().toString());
        assertEquals(Integer.valueOf(3), page.getCurrentIndex().getValue());
    }
}
