package app.ui.damage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.DamageRepository;
import app.damage.sync.SessionHolder;
import app.event.UiEvent;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.InspectionToSend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gamadia in: the inspection with its requested parking place is stored on the vehicle; "Others" needs a remark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamadiaInViewModelTest {
    private GateBackend backend;
    private DamageViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        backend.addVehicle(131L, "MA3GAMI00000001");
        vm = new DamageViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.inspectionRepo = new SessionHolder();
        vm.inspectionRepo.apiClient = backend.apiClient();
        vm.damageRepo = new DamageRepository();
        vm.damageRepo.apiClient = vm.inspectionRepo.apiClient;
        vm.damageRepo.app = RuntimeEnvironment.getApplication();
        vm.damageRepo.logHelper = vm.logHelper;
        vm.getCommand().observeForever(events::add);
        vm.onScanned("MA3GAMI00000001", 130L);
        GateBackend.await(() -> vm.getVehicleLiveData().getValue() != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static InspectionToSend inspection(String place, String remark) {
        return new InspectionToSend("MA3GAMI00000001", "2", "Yes", "Removed", "830", "4", "OK", "OK", "OK", "OK", "OK",
                "", true, false, place, remark);
    }

    @Test
    public void inspectionIsStoredWithTheRequestedPlace() throws Exception {
        vm.submitInspection(inspection("Others", "Near gate 2"), 130L);
        GateBackend.await(() -> backend.vehicles.get("MA3GAMI00000001").has("inspection"));

        String sent = backend.vehicles.get("MA3GAMI00000001").get("inspection").getAsString();
        assertTrue(sent, sent.contains("\"loading_location\":\"Others\"") && sent.contains("\"location_remark\":\"Near gate 2\""));
    }

    @Test
    public void otherPlaceWithoutRemarkIsRefused() {
        vm.submitInspection(inspection("others", ""), 130L);

        assertEquals(Integer.valueOf(R.string.msg_please_fill_location_remarks),
                ((UiEvent.ShowMessage) events.get(events.size() - 1)).messageRes);
        assertNull(backend.vehicles.get("MA3GAMI00000001").get("inspection"));
    }
}
