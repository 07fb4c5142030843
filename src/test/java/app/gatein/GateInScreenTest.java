/*
 * Covers both FG gate-in menu entries against a backend holding one new vehicle, one vehicle
 * already parked in G1-01, and a yard whose second slot, G1-02, is free. gateIn opens the named
 * screen, scans a VIN and waits until the ticket text contains it, so each positive test starts
 * after printing. The tests then check the slot shown and printed, the slot and vehicle records,
 * and the calls the backend logged. The last test walks through the refusals in turn: a short
 * code, an unknown VIN, and a yard with no free slot.
 */
package app.gatein;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static app.AppDriver.yard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.AppDriver;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FG gate in (TLG and BNA), from the main menu: a scanned vehicle is gated in to a free slot and its ticket printed. */
@RunWith(RobolectricTestRunner.class)
public class GateInScreenTest {
    private static final String NEW = "MAGATE00000001101";
    private static final String PARKED = "MAGATE00000001102";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver("{'vehicles':[" + vehicle(1101, NEW, "") + "," + vehicle(1102, PARKED, ",'gate_in':true,'location':'G1-01'")
                + "],'yards':[" + yard(1101, "G1-01=" + PARKED, "G1-02") + "]}");
        // A printer is chosen before start because these screens print tickets.
        AppDriver.choosePrinter();
        app.start("Port North");
    }

    @After
    public void stop() {
        app.stop();
    }

    private View gateIn(String menu, String vin) {
        View screen = ((androidx.fragment.app.Fragment) app.open(menu)).requireView();
        AppDriver.scan(app.root, vin);
        // The printed ticket is what marks the gate in as finished, so the wait is on the printer
        // output rather than the screen.
        AppDriver.await(() -> AppDriver.printed().contains(vin));
        return screen;
    }

    @Test
    public void tlgGateInParksTheVehicleInAFreeSlotAndPrintsItsTicket() {
        View screen = gateIn("FG Gate In", NEW);

        assertTrue(shows(screen, "G1-02"));
        assertTrue(AppDriver.printed().contains("G1-02"));
        // Index 1 is the yard's second slot, G1-02, which should now hold the new VIN.
        assertEquals(NEW, app.backend.slots(3).get(1).get("vin").getAsString());
        assertTrue(app.backend.vehicle(NEW).get("gate_in").getAsBoolean());
    }

    @Test
    public void bnaGateInParksTheVehicleInAFreeSlot() {
        View screen = gateIn("FG Gate In BNA", NEW);

        assertTrue(shows(screen, "G1-02"));
        // BNA gate in is checked through the request the backend logged, which must carry
        // P_BNA_02.
        assertTrue(app.backend.calls.stream().anyMatch(c -> c.startsWith("POST v2/vehicle/fg_gate_in?") && c.contains("P_BNA_02")));
    }

    @Test
    public void parkedVehicleKeepsItsSlotAndGetsItsTicketAgain() {
        View screen = gateIn("FG Gate In", PARKED);

        assertTrue(shows(screen, "G1-01"));
        // A vehicle that is already parked must cause no POST under v2/vehicle; it only gets its
        // existing slot shown and printed again.
        assertFalse(app.backend.calls.stream().anyMatch(c -> c.startsWith("POST v2/vehicle")));
    }

    @Test
    public void unknownShortVinAndFullYardAreRefused() {
        app.open("FG Gate In");
        // A five-character code is expected to be rejected with the generic invalid VIN or barcode
        // message.
        AppDriver.scan(app.root, "MAG01");
        assertEquals(app.root.getString(R.string.invalid_vin_or_barcode), AppDriver.shownMessage());

        AppDriver.scan(app.root, "MAGATE00000001199");
        assertEquals("Vehicle MAGATE00000001199 not found", AppDriver.awaitMessage("not found"));

        // Writing a VIN into the only free slot directly in the backend data turns the next gate
        // in into the full-yard case.
        app.backend.slots(3).get(1).addProperty("vin", "MAGATE00000001198");
        AppDriver.scan(app.root, NEW);
        assertEquals("No free parking slot", AppDriver.awaitMessage("free"));
    }
}
