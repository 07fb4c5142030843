/*
 * Robolectric tests for the receiving screen, seeded with two vehicles. scanned scans a VIN and
 * waits until the view model holds a vehicle. The first test sets one check, types a remark,
 * completes, waits for the receiving count to reach 1, checks the stored fields and message, then
 * loads the second vehicle and resets the count through the confirm dialog. The second test checks
 * that an unknown VIN and a second VIN while one is loaded are both refused.
 */
package app.receiving.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import app.AppDriver;
import app.binding.ViewIds;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving, from the main menu: a scanned vehicle's receiving checks and remark are sent; the counter follows. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingScreenTest {
    private static final String VIN = "MAR00000000003551";
    private static final String OTHER = "MAR00000000003552";
    private AppDriver app;
    private ReceivingFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3551,\"vin\":\"" + VIN + "\",\"model\":\"Fortuner\"},"
                + "{\"id\":3552,\"vin\":\"" + OTHER + "\",\"model\":\"Rush\"}]}");
        app.start("Port North");
        screen = (ReceivingFragment) app.open("Receiving");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void scanned(String vin) {
        AppDriver.scan(app.root, vin);
        // Later steps act on a loaded vehicle only because of this wait.
        AppDriver.await(() -> screen.getFrgmVM().getVehicle().getValue() != null);
    }

    @Test
    public void checkedVehicleIsReceivedAndTheCounterResets() {
        scanned(VIN);
        // AppDriver.first returns the first Switch in the view tree; the assertions below confirm
        // which check it sets.
        AppDriver.first(screen.requireView(), Switch.class).setChecked(true); // incorrect shipping mark
        ((EditText) screen.requireView().findViewById(ViewIds.edt_remark)).setText(" Wiper missing ");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        // The count goes from 0 to 1 once the vehicle is sent, so waiting on it lets the backend
        // read below see the update.
        AppDriver.await(() -> screen.getFrgmVM().getReceivingCount().getValue() == 1);

        JsonObject vehicle = app.backend.vehicle(VIN);
        assertTrue(vehicle.get("incorrect_shipping_mark").getAsBoolean());
        // Switches left untouched are sent as false.
        assertFalse(vehicle.get("accessory_box_broken").getAsBoolean());
        // The remark is stored trimmed.
        assertEquals("Wiper missing", vehicle.get("inspection_remarks").getAsString());
        assertEquals("Receiving of " + VIN + " updated", AppDriver.shownMessage());

        scanned(OTHER); // the next vehicle, once this one is sent
        // Unlike in the refusal test, the second VIN loads here because the first was already
        // sent.
        assertEquals(OTHER, screen.getFrgmVM().getVehicle().getValue().getVin());

        screen.requireView().findViewById(ViewIds.btn_reset_count).performClick();
        // btnRight is the confirming answer; the count is read right away without waiting.
        AppDriver.answerDialog(app.root, ViewIds.btnRight);
        assertEquals(Integer.valueOf(0), screen.getFrgmVM().getReceivingCount().getValue());
    }

    @Test
    public void unknownVinAndAnotherVinAreRefused() {
        AppDriver.scan(app.root, "MAR00000000003999");
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));

        scanned(VIN);
        AppDriver.scan(app.root, OTHER);
        assertEquals("Another VIN is being processed.", AppDriver.shownMessage());
        // The refused scan leaves the first vehicle loaded.
        assertEquals(VIN, screen.getFrgmVM().getVehicle().getValue().getVin());
    }
}
