package app.ui.yardgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.YardGateService;
import app.event.UiEvent;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;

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

/** Yard gate out (TLG): the VINs of a bay leave on the truck with their lane positions; a VIN twice in a bay is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YardViewModelTest {
    private GateBackend backend;
    private YardViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        backend.addVehicle(141L, "MA3YARD00000001");
        backend.addVehicle(142L, "MA3YARD00000002");
        vm = new YardViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.yardRepo = new YardGateService();
        vm.yardRepo.apiClient = backend.apiClient();
        vm.getEvents().observeForever(events::add);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void bayLeavesOnTheTruck() throws Exception {
        Map<Integer, String> lane = new HashMap<>();
        lane.put(0, "MA3YARD00000001");
        lane.put(1, "");
        lane.put(2, "MA3YARD00000002");

        vm.submitLaneQuaroVo(3, "TRK-77", 5L, lane, 140L);
        GateBackend.await(() -> events.stream().anyMatch(e -> e instanceof UiEvent.ClearTrailerCommand));

        assertEquals("TRK-77#1", backend.vehicles.get("MA3YARD00000001").get("yard_gate_out").getAsString());
        assertEquals("TRK-77#3", backend.vehicles.get("MA3YARD00000002").get("yard_gate_out").getAsString());
        assertEquals(Integer.valueOf(R.string.msg_yard_gate_out_success), ((UiEvent.ShowMessage) events.get(0)).messageRes);
    }

    @Test
    public void vinTwiceInTheBayIsRefused() {
        Map<Integer, String> lane = new HashMap<>();
        lane.put(0, "MA3YARD00000001");
        lane.put(1, "MA3YARD00000001");

        vm.submitLaneQuaroVo(3, "TRK-77", 5L, lane, 140L);

        assertEquals(Integer.valueOf(R.string.msg_duplicated_vin_in_lane), ((UiEvent.ShowMessage) events.get(0)).messageRes);
        assertTrue(backend.calls.isEmpty());
    }
}
