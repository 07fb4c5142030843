/*
 * Tests the receiving inspection with parking screen, reusing VelbeNixScreenTest's CHECKS and
 * answer helper on a backend whose only yard has one slot, P1-01. Completing the first vehicle
 * sends its answers, assigns it that slot and opens a dialog showing the slot. The print button
 * sends a ticket to the printer chosen in setup, and tapping the location value opens the dialog
 * again. Because the single slot is then taken, completing the next vehicle is refused.
 */
package app.welmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.AppDriver;
import app.binding.ViewIds;
import app.velbenix.VelbeNixScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Receiving inspection with parking, from the main menu: a scanned vehicle's answers are sent, it gets a free slot,
 * shown and printed on its ticket; the next vehicle follows.
 */
@RunWith(RobolectricTestRunner.class)
public class VelbeNixParkingScreenTest {
    private static final String VIN = "MAR00000000003951";
    private static final String NEXT = "MAR00000000003952";
    private AppDriver app;
    private VelbeNixParkingFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3951,\"vin\":\"" + VIN + "\"," + VelbeNixScreenTest.CHECKS + "},"
                + "{\"id\":3952,\"vin\":\"" + NEXT + "\"," + VelbeNixScreenTest.CHECKS + "}],"
                + "\"yards\":[" + AppDriver.yard(3951, "P1-01") + "]}");
        // The printer is chosen before the app starts, so it is already set when the screen opens.
        AppDriver.choosePrinter();
        app.start("Port North");
        screen = (VelbeNixParkingFragment) app.open("Receiving Inspection With Parking");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void inspectedVehicleIsParkedItsTicketPrintedAndTheNextFollows() {
        VelbeNixScreenTest.answer(screen, VIN, "7");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();

        // Complete assigns the one free slot and shows it in a dialog; the backend location
        // matches it.
        assertEquals("P1-01", AppDriver.dialogText(app.root));
        assertEquals("P1-01", app.backend.vehicle(VIN).get("location").getAsString());
        assertEquals("7", app.backend.vehicle(VIN).getAsJsonArray("inspections").get(1).getAsJsonObject().get("input_value").getAsString());
        // The dynamic parking counter reaches 1 after the first vehicle is parked.
        assertEquals(Integer.valueOf(1), screen.getFrgmVM().getDynamicParkingCount().getValue());
        a.h.a.a.b.clearSent();
        AppDriver.answerDialog(app.root, ViewIds.btnRight); // Print
        // The printed ticket must contain the assigned slot.
        assertTrue(AppDriver.awaitPrinted().contains("P1-01"));
        screen.requireView().findViewById(ViewIds.txt_pre_pdi_location_value).performClick(); // the slot: its dialog again
        // The left button closes the reopened dialog, and the returned text is the same slot
        // again.
        assertEquals("P1-01", AppDriver.answerDialog(app.root, ViewIds.btnLeft));

        AppDriver.scan(app.root, NEXT);
        AppDriver.await(() -> NEXT.equals(screen.getFrgmVM().getVehicleLiveData().getValue().getVin()));
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        // The only slot now belongs to VIN, so NEXT has nowhere to park.
        assertEquals("No free parking slot", AppDriver.awaitMessage("slot"));
    }
}
