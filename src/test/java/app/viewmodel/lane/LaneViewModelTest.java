package app.viewmodel.lane;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.damage.sync.YardGateService;
import app.event.UiEvent;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Yard gate out (BNA): a vehicle that already left is reported while the others of the bay leave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaneViewModelTest {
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
    public void vehicleAlreadyOutIsReported() throws Exception {
        backend.addVehicle(161L, "MA3BNAY00000001");
        backend.addVehicle(162L, "MA3BNAY00000002").addProperty("yard_gate_out", "TRK-1#1");
        LaneViewModel vm = new LaneViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.yardRepo = new YardGateService();
        vm.yardRepo.apiClient = backend.apiClient();
        List<UiEvent> events = new ArrayList<>();
        vm.getEvents().observeForever(events::add);
        Map<Integer, String> lane = new HashMap<>();
        lane.put(0, "MA3BNAY00000001");
        lane.put(1, "MA3BNAY00000002");

        vm.submitLane(2, "TRK-9", 6L, lane, 160L);
        GateBackend.await(() -> !events.isEmpty());

        assertEquals("Vehicle 162 already out", ((UiEvent.ShowMessage) events.get(0)).message);
        assertEquals("TRK-9#1", backend.vehicles.get("MA3BNAY00000001").get("yard_gate_out").getAsString());
    }
}
