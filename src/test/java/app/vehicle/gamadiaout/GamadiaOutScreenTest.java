/*
 * Checks the Gamadia Out screen against a backend with one vehicle flagged gamadia_in_flag, which
 * also has a vessel name, and one vehicle without either. A scan of the flagged VIN books it out.
 * The test confirms this by waiting for the vessel name on screen, then reading gamadia_out from
 * the backend and the success string. The unflagged VIN is refused and gets no gamadia_out field.
 */
package app.vehicle.gamadiaout;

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

/** Gamadia out, from the main menu: a scanned vehicle that had its Gamadia in is booked out and shown with its vessel. */
@RunWith(RobolectricTestRunner.class)
public class GamadiaOutScreenTest {
    private static final String VIN = "MAGATE00000001911";
    private static final String NOT_IN = "MAGATE00000001912";
    private AppDriver app;
    private View screen;

    @Before
    public void start() throws Exception {
        // Only VIN's fragment carries gamadia_in_flag and vessel_name; the vessel name is the text
        // the screen must show after the booking.
        app = new AppDriver("{'vehicles':[" + vehicle(1911, VIN, ",'gamadia_in_flag':true,'vessel_name':'Morning Star'") + ","
                + vehicle(1912, NOT_IN, "") + "]}");
        app.start("Port North");
        screen = ((Fragment) app.open("Gamadia Out")).requireView();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void vehicleAfterGamadiaInIsBookedOut() {
        AppDriver.scan(app.root, VIN);
        // The vessel name appears only after the scan has been accepted, so the backend check that
        // follows sees the written flag.
        AppDriver.await(() -> shows(screen, "Morning Star"));

        assertTrue(app.backend.vehicle(VIN).get("gamadia_out").getAsBoolean());
        assertEquals(app.root.getString(R.string.update_vin_gamadia_out_success), AppDriver.shownMessage());
    }

    @Test
    public void vehicleWithoutGamadiaInIsRefused() {
        AppDriver.scan(app.root, NOT_IN);
        assertEquals("Vehicle " + NOT_IN + " has no Gamadia in", AppDriver.awaitMessage(""));
        // The refusal leaves no gamadia_out field on the vehicle, rather than one set to false.
        assertFalse(app.backend.vehicle(NOT_IN).has("gamadia_out"));
    }
}
