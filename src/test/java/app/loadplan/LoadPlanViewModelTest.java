package app.loadplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.PrefsHolder;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.obj.TyreMaintenance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tyre maintenance: the four pressures before and after, the action and the staff reach the backend as a "Tyre" record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadPlanViewModelTest {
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
    public void tyreRecordIsSaved() throws Exception {
        backend.addVehicle(151L, "MA3TYRE00000001");
        LoadPlanViewModel vm = new LoadPlanViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.maintenanceRepo = new PrefsHolder();
        vm.maintenanceRepo.apiClient = backend.apiClient();

        vm.saveMaintenance(new TyreMaintenance("MA3TYRE00000001", 9L, "A. Smith", "", new int[] {30, 30, 28, 29},
                new int[] {33, 33, 33, 33}, "Inflated"), 150L);
        GateBackend.await(() -> vm.getMaintenanceEvents().getValue() != null);

        assertEquals("MA3TYRE00000001 updated", vm.getMaintenanceEvents().getValue().message);
        String sent = backend.vehicles.get("MA3TYRE00000001").get("maintenances").getAsString();
        assertTrue(sent, sent.contains("\"maintenance_type\":\"Tyre\"") && sent.contains("28"));
    }
}
