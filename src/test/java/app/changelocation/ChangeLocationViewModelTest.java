package app.changelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.ApiClientBox;
import app.event.UiEvent;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Change location: the scanned vehicle is moved to the typed place and its new ticket printed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeLocationViewModelTest {
    private GateBackend backend;
    private ChangeLocationViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        backend.addVehicle(81L, "MA3MOVE00000001").addProperty("parking_location", "A1-01");
        backend.addVehicle(82L, "MA3MOVE00000002");
        vm = new ChangeLocationViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.repo = new ApiClientBox();
        vm.repo.apiClient = backend.apiClient();
        vm.printHelper = new PrintHelper();
        vm.printHelper.logHelper = vm.logHelper;
        vm.getUiEvents().observeForever(events::add);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void move(String vin, String place) throws InterruptedException {
        vm.onScanned(vin);
        GateBackend.await(() -> vm.vehicle.getValue() != null);
        vm.submitNewLocation(false, place);
        GateBackend.await(() -> vm.getLocation().getValue() != null && events.size() > 0);
    }

    @Test
    public void vehicleIsMovedAndTheTicketPrinted() throws Exception {
        Prefs.putString("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"AC:3F:A4:00:00:02\"}");
        vm.onScanned("MA3MOVE00000001");
        GateBackend.await(() -> vm.vehicle.getValue() != null);
        vm.submitNewLocation(false, "Z9-01");
        GateBackend.await(() -> vm.getLocation().getValue() != null && vm.getLocation().getValue().isPrinted());

        assertEquals("Z9-01", backend.vehicles.get("MA3MOVE00000001").get("parking_location").getAsString());
        assertTrue(new String(a.h.a.a.b.sentTo("AC:3F:A4:00:00:02")).contains("Z9-01"));
    }

    @Test
    public void nextVinWaitsWhileTheTicketIsNotPrinted() throws Exception {
        Prefs.remove("PREF_KEY_SELECTED_PRINTER");
        move("MA3MOVE00000001", "Z9-02");
        assertFalse(vm.getLocation().getValue().isPrinted());

        vm.onScanned("MA3MOVE00000002");

        assertTrue(events.get(events.size() - 1) instanceof UiEvent.ShowScannerCommand);
        assertEquals("MA3MOVE00000002", vm.pendingVin);
    }
}
