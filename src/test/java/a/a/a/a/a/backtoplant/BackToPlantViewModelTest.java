package a.a.a.a.a.backtoplant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.damage.sync.ApiClientHolder;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Back to plant: the scanned vehicle is sent back with the typed remark; the screen is then free for the next VIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackToPlantViewModelTest {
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
    public void vehicleIsSentBackWithTheRemark() throws Exception {
        backend.addVehicle(61L, "MA3BACK00000001");
        BackToPlantViewModel vm = new BackToPlantViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.repo = new ApiClientHolder();
        vm.repo.apiClient = backend.apiClient();

        vm.onScanned("MA3BACK00000001", 60L);
        GateBackend.await(() -> vm.getCurrentVehicle().getValue() != null);
        vm.submitRemark("Paint defect on door", 60L);
        GateBackend.await(() -> vm.getCurrentVehicle().getValue() == null);

        assertNull(vm.getCurrentVehicle().getValue());
        assertEquals("Paint defect on door", backend.vehicles.get("MA3BACK00000001").get("back_to_plant").getAsString());
    }
}
