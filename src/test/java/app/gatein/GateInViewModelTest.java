package app.gatein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.StatusHolder;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

import com.pelvaro.vits.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** TLG gate-in: a scanned VIN gets a parking slot from the backend and its ticket goes to the printer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GateInViewModelTest {
    private GateBackend backend;
    private GateInViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        Prefs.putString("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"AC:3F:A4:00:00:01\"}");
        a.h.a.a.b.clearSent();
        vm = new GateInViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.repo = new StatusHolder();
        vm.repo.apiClient = backend.apiClient();
        vm.printHelper = new PrintHelper();
        vm.printHelper.logHelper = vm.logHelper;
        vm.getUiEvents().observeForever(events::add);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedVinIsGatedInToTheNextFreeSlotAndPrinted() throws Exception {
        backend.addVehicle(7L, "MA3GATE00000001");
        backend.freeSlots.add("L1-03");

        vm.onScanned("MA3GATE00000001", 12L);
        GateBackend.await(() -> vm.getLocation().getValue() != null && vm.getLocation().getValue().isPrinted());

        assertEquals("L1-03", vm.getLocation().getValue().getLocation());
        String ticket = new String(a.h.a.a.b.sentTo("AC:3F:A4:00:00:01"), StandardCharsets.UTF_8);
        assertTrue(ticket, ticket.contains("MA3GATE00000001") && ticket.contains("L1-03"));
        assertEquals("L1-03", backend.vehicles.get("MA3GATE00000001").get("lane_slot").getAsString());
    }

    @Test
    public void vehicleAlreadySlottedKeepsItsSlotWithoutAnotherGateIn() throws Exception {
        backend.addVehicle(8L, "MA3GATE00000002").addProperty("lane_slot", "B2-07");

        vm.onScanned("MA3GATE00000002", 12L);
        GateBackend.await(() -> vm.getLocation().getValue() != null && vm.getLocation().getValue().isPrinted());

        assertEquals("B2-07", vm.getLocation().getValue().getLocation());
        assertEquals(1, backend.calls.size());
    }

    @Test
    public void tooShortVinIsRefusedBeforeAnyCall() {
        vm.onScanned("MA3", 12L);

        assertEquals(Integer.valueOf(R.string.invalid_vin_or_barcode), ((UiEvent.ShowMessage) events.get(0)).messageRes);
        assertTrue(backend.calls.isEmpty());
    }
}
