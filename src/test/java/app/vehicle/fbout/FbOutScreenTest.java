/*
 * Checks the FB Out screen against a backend with one vehicle flagged fb_in_flag and one without
 * it. A scan of the flagged VIN books it out. The test confirms this by waiting for the screen to
 * show the vehicle's model text, then reading fb_out from the backend and the success string. The
 * unflagged VIN gets a refusal, and no fb_out field is added to it.
 */
package app.vehicle.fbout;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.AppDriver;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FB out, from the main menu: a scanned vehicle that had its FB in is booked out and shown. */
@RunWith(RobolectricTestRunner.class)
public class FbOutScreenTest {
    private static final String VIN = "MAGATE00000001901";
    private static final String NOT_IN = "MAGATE00000001902";
    private AppDriver app;
    private View screen;

    @Before
    public void start() throws Exception {
        // The third vehicle() argument is a JSON fragment with a leading comma; only VIN's
        // fragment carries fb_in_flag.
        app = new AppDriver("{'vehicles':[" + vehicle(1901, VIN, ",'fb_in_flag':true") + ","
                + vehicle(1902, NOT_IN, "") + "]}");
        app.start("Port North");
        screen = ((Fragment) app.open("FB Out")).requireView();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void vehicleAfterFbInIsBookedOut() {
        AppDriver.scan(app.root, VIN);
        // SUV-X is not in the fragments passed here, so it comes from what AppDriver.vehicle
        // builds; its showing means the scanned vehicle has loaded.
        AppDriver.await(() -> shows(screen, "SUV-X"));

        assertTrue(app.backend.vehicle(VIN).get("fb_out").getAsBoolean());
        assertEquals(app.root.getString(R.string.update_vin_fb_out_success), AppDriver.shownMessage());
    }

    @Test
    public void vehicleWithoutFbInIsRefused() {
        AppDriver.scan(app.root, NOT_IN);
        assertEquals("Vehicle " + NOT_IN + " has no FB in", AppDriver.awaitMessage(""));
        // The refusal leaves the vehicle without any fb_out field at all, rather than with one set
        // to false.
        assertFalse(app.backend.vehicle(NOT_IN).has("fb_out"));
    }
}
