/*
 * Tests the Hold Release screen against a single vehicle on hold with a stored remark. After
 * scanVin loads the vehicle, the hold switch and the remark field show the stored state. Switching
 * the hold off, changing the remark and sending writes both to the backend and posts a history
 * message, which the test waits on. A short code and an unknown VIN are each refused with their
 * own message.
 */
package com.pelvaro.vits.ui.fragment.pip_holdRelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import app.AppDriver;
import app.binding.ViewIds;
import app.ui.holdrelease.HoldReleaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hold release, from the main menu: a scanned vehicle on hold shows its hold; switched off and sent, it is released. */
@RunWith(RobolectricTestRunner.class)
public class HoldReleaseScreenTest {
    private static final String VIN = "MAR00000000003701";
    private AppDriver app;
    private HoldReleaseFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3701,\"vin\":\"" + VIN + "\",\"hold\":true,\"hold_remark\":\"Paint defect\"}]}");
        app.start("Port North");
        screen = (HoldReleaseFragment) app.open("Hold Release");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void heldVehicleIsReleased() {
        // No wait follows scanVin, so the switch and remark are read as soon as it returns.
        AppDriver.scanVin(app.root, VIN);
        Switch hold = screen.requireView().findViewById(ViewIds.swi_hold);
        EditText remark = screen.requireView().findViewById(ViewIds.edt_remark);
        // The switch starts on and the field holds the stored remark, both taken from the seeded
        // vehicle.
        assertTrue(hold.isChecked());
        assertEquals("Paint defect", remark.getText().toString());

        hold.setChecked(false);
        remark.setText("QA passed");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        // The history message is set once the release completes; waiting on it orders the backend
        // checks after the write.
        AppDriver.await(() -> screen.getViewModel().getHistoryMessage().getValue() != null);

        assertFalse(app.backend.vehicle(VIN).get("hold").getAsBoolean());
        assertEquals("QA passed", app.backend.vehicle(VIN).get("hold_remark").getAsString());
        assertEquals(VIN + " is released from hold", AppDriver.shownMessage());
        assertEquals("History: " + VIN + " released from hold", screen.getViewModel().getHistoryMessage().getValue());
    }

    @Test
    public void shortAndUnknownVinAreRefused() {
        AppDriver.scan(app.root, "MAR01");
        // The short code's message can be read at once, while the unknown VIN needs awaitMessage
        // because its refusal comes from the lookup.
        assertEquals("Invalid VIN or barcode.", AppDriver.shownMessage());

        AppDriver.scan(app.root, "MAR00000000003999");
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));
    }
}
