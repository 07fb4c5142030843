/*
 * Drives the new-entry screen under Robolectric against an AppDriver seeded with one vehicle,
 * reopening the screen from the main menu before each test. Each test scans a VIN and fills in the
 * screen's fields through its views, then clicks Complete. It then checks four things: the vehicle
 * record the backend stored, the message shown, the remark-history LiveData of the fragment's view
 * model and the VIN field.
 */
package com.pelvaro.vits.ui.fragment.pip_newEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import app.AppDriver;
import app.binding.ViewIds;
import app.ui.newentry.NewEntryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N.E.W. entry, from the main menu: a scanned vehicle gets the remark typed for it. */
@RunWith(RobolectricTestRunner.class)
public class NewEntryScreenTest {
    private static final String VIN = "MAR00000000003201";
    private AppDriver app;
    private NewEntryFragment screen;

    @Before
    public void openScreen() throws Exception {
        // The seed holds only VIN, so any other scanned VIN is unknown to the backend.
        app = new AppDriver("{\"vehicles\":[{\"id\":3201,\"vin\":\"" + VIN + "\",\"model\":\"Rush\",\"colour\":\"Blue\"}]}");
        app.start("Port North");
        // The cast fails at once if this menu entry opens a different fragment.
        screen = (NewEntryFragment) app.open("N.E.W. Entry");
    }

    @After
    public void stop() {
        app.stop();
    }

    private TextView view(int id) {
        // Returns TextView so one helper serves plain texts, EditText fields and buttons, which
        // are all TextView subclasses.
        return screen.requireView().findViewById(id);
    }

    @Test
    public void scannedVehicleGetsTheRemark() {
        AppDriver.scanVin(app.root, VIN);
        ((EditText) view(ViewIds.edt_remark)).setText("  Wrong colour code  ");
        view(ViewIds.btn_complete).performClick();
        // Waits for the remark LiveData to be set; the assertions below would otherwise read state
        // from before the update.
        AppDriver.await(() -> screen.getFrgmVM().getRemarkData().getValue() != null);

        // The remark was typed with two spaces on each side, so this checks it is stored trimmed.
        assertEquals("Wrong colour code", app.backend.vehicle(VIN).get("new_remark").getAsString());
        assertTrue(app.backend.vehicle(VIN).get("new_entry").getAsBoolean());
        assertEquals(VIN + " updated to N.E.W.", AppDriver.shownMessage());
        // The history text has no trailing period, unlike the message checked just above.
        assertEquals("History: " + VIN + " updated to N.E.W", screen.getFrgmVM().getRemarkData().getValue());
        // After success the VIN field is emptied.
        assertEquals("", view(ViewIds.txt_vin_value).getText().toString());
    }

    @Test
    public void emptyRemarkAndUnknownVinAreRefused() {
        AppDriver.scanVin(app.root, VIN);
        view(ViewIds.btn_complete).performClick();
        assertEquals("Please enter a remark.", AppDriver.shownMessage());

        AppDriver.scan(app.root, "MAR00000000003999");
        // The unknown VIN's refusal arrives later, so it is awaited; the VIN field stays empty.
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));
        assertEquals("", view(ViewIds.txt_vin_value).getText().toString());
    }
}
