/*
 * Drives the FB In screen end to end through AppDriver, against a backend seeded with one vehicle.
 * Setup opens the screen from the menu, scans that vehicle's VIN and waits until the VIN is shown,
 * and each test then presses Complete. One test checks the fields written to the stored vehicle
 * and the confirmation message; the other checks that an empty km reading is refused and nothing
 * is recorded.
 */
package app.fbin;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.AppDriver;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FB in, from the main menu: the entry check list of the scanned vehicle is recorded on it. */
@RunWith(RobolectricTestRunner.class)
public class FbInScreenTest {
    private static final String VIN = "MAGATE00000001301";
    private AppDriver app;
    private View screen;

    @Before
    public void start() throws Exception {
        app = new AppDriver("{'vehicles':[" + vehicle(1301, VIN, "") + "]}");
        app.start("Port North");
        screen = ((Fragment) app.open("FB In")).requireView();
        AppDriver.scan(app.root, VIN);
        // Waiting for the VIN to appear means the vehicle is loaded before any test presses
        // Complete.
        AppDriver.await(() -> shows(screen, VIN));
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void checkListIsRecordedOnTheVehicle() {
        ((EditText) screen.findViewById(R.id.edt_km_reading)).setText("1250");
        screen.findViewById(R.id.btn_complete).performClick();
        // The save completes asynchronously, so fb_in_flag is awaited first; the other fields are
        // only read once it exists.
        AppDriver.await(() -> app.backend.vehicle(VIN).has("fb_in_flag"));

        JsonObject vehicle = app.backend.vehicle(VIN);
        assertEquals("1250", vehicle.get("km_reading").getAsString());
        // No key count is entered, so the stored value is expected to be the screen's default of
        // one.
        assertEquals("1", vehicle.get("number_of_keys").getAsString());
        AppDriver.await(() -> !shows(screen, VIN));
        assertEquals("FB in of " + VIN + " saved", AppDriver.shownMessage());
    }

    @Test
    public void checkListWithoutKmReadingIsRefused() {
        screen.findViewById(R.id.btn_complete).performClick();

        assertEquals(app.root.getString(R.string.msg_please_fill_km_reading), AppDriver.shownMessage());
        // The refusal must come before any backend write, so fb_in_flag stays absent.
        assertFalse(app.backend.vehicle(VIN).has("fb_in_flag"));
    }
}
