package com.pelvaro.vits.ui.fragment.pip_receiving_parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import app.AppDriver;
import app.binding.ViewIds;
import app.weltemex.factory.WelteMexFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving with parking, from the main menu: a scanned vehicle's checks are sent, it gets a slot and its ticket. */
@RunWith(RobolectricTestRunner.class)
public class WelteMexScreenTest {
    private static final String VIN = "MAR00000000003501";
    private static final String OTHER = "MAR00000000003502";
    private AppDriver app;
    private WelteMexFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3501,\"vin\":\"" + VIN + "\",\"model\":\"Hilux\",\"facility_id\":3},"
                + "{\"id\":3502,\"vin\":\"" + OTHER + "\",\"model\":\"Rush\",\"facility_id\":3}],"
                + "\"yards\":[" + AppDriver.yard(3501, "R9-01=MAR00000000003599", "R9-02") + "]}");
        // A printer is chosen before the app starts, for the print step later.
        AppDriver.choosePrinter();
        app.start("Port North");
        screen = (WelteMexFragment) app.open("Receiving With Parking");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void scanned(String vin) {
        AppDriver.scan(app.root, vin);
        // Scanned vehicles are only acted on once the view model holds them; an unknown VIN never
        // sets this, so that case scans directly.
        AppDriver.await(() -> screen.getFrgmVM().getCurrentVehicle().getValue() != null);
    }

    @Test
    public void checkedVehicleIsParkedItsTicketPrintedAndTheCounterResets() {
        scanned(VIN);
        // The first Switch and the first EditText in the view tree are taken, so these steps
        // depend on the layout's order.
        AppDriver.first(screen.requireView(), Switch.class).setChecked(true); // incorrect shipping mark
        AppDriver.first(screen.requireView(), EditText.class).setText("Mirror loose");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();

        // R9-02 is the one free slot in the seed.
        assertEquals("R9-02", AppDriver.dialogText(app.root));
        JsonObject vehicle = app.backend.vehicle(VIN);
        assertTrue(vehicle.get("incorrect_shipping_mark").getAsBoolean());
        assertEquals("Mirror loose", vehicle.get("inspection_remarks").getAsString());
        assertEquals("R9-02", vehicle.get("location").getAsString());
        // One completed vehicle raises the receiving count to 1.
        assertEquals(Integer.valueOf(1), screen.getFrgmVM().getReceivingCount().getValue());

        a.h.a.a.b.clearSent();
        AppDriver.answerDialog(app.root, ViewIds.btnRight); // Print
        assertTrue(AppDriver.awaitPrinted().contains(VIN));
        screen.requireView().findViewById(ViewIds.txt_pre_pdi_location_value).performClick(); // the slot: its dialog again
        // Tapping the slot value reopens the dialog with the same slot, R9-02.
        assertEquals("R9-02", AppDriver.answerDialog(app.root, ViewIds.btnLeft));

        screen.requireView().findViewById(ViewIds.btn_reset_count).performClick();
        AppDriver.answerDialog(app.root, ViewIds.btnRight);
        // The reset takes effect only once the dialog is confirmed with the right button.
        assertEquals(Integer.valueOf(0), screen.getFrgmVM().getReceivingCount().getValue());
    }

    @Test
    public void unknownVinAnotherVinAndNoFreeSlotAreRefused() {
        AppDriver.scan(app.root, "MAR00000000003999");
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));

        scanned(VIN);
        AppDriver.scan(app.root, OTHER);
        assertEquals("Another VIN is being processed.", AppDriver.shownMessage());

        // The backend slot record is changed after the scan, so at Complete both slots hold a VIN.
        app.backend.slot(3, "R9-02").addProperty("vin", OTHER); // the last free slot is taken
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        assertEquals("No free parking slot", AppDriver.awaitMessage("slot"));
    }
}
