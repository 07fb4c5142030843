/*
 * Robolectric tests for the gamadia-in screen, seeded with a vehicle that has no check list and
 * one whose check list is already recorded. load scans a VIN and waits until the screen shows it;
 * complete types a km reading, picks the last location, types a remark and taps complete. The
 * tests check the saved fields, the two required-field refusals, and that a recorded list is shown
 * read-only and sent unchanged.
 */
package app.ui.damage;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.AppDriver;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gamadia in, from the main menu: the check list and the requested parking place are recorded on the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class GamadiaInScreenTest {
    private static final String VIN = "MAGATE00000001401";
    private static final String RECORDED = "MAGATE00000001402";
    private AppDriver app;
    private View screen;

    @Before
    public void start() throws Exception {
        // vehicle(id, vin, extra) appends the extra text to the vehicle entry, so RECORDED carries
        // the recorded check list fields.
        app = new AppDriver("{'vehicles':[" + vehicle(1401, VIN, "") + "," + vehicle(1402, RECORDED,
                ",'fb_in_flag':true,'number_of_keys':'2','spare_wheel':'OK','defuse_electrical_fuses':'Removed','km_reading':'830',"
                + "'fuel_reading':'3','antenna':'OK','cigarette_lighter':'OK','tools_and_accessories':'OK',"
                + "'countrywise_kit_parts':'OK','shipping_mark_details':'OK'") + "]}");
        app.start("Port North");
        screen = ((Fragment) app.open("Gamadia In")).requireView();
    }

    @After
    public void stop() {
        app.stop();
    }

    private void load(String vin) {
        AppDriver.scan(app.root, vin);
        // Showing the VIN marks the end of the load, and later steps rely on it.
        AppDriver.await(() -> shows(screen, vin));
    }

    private void complete(String km, String remark) {
        ((EditText) screen.findViewById(R.id.edt_km_reading)).setText(km);
        Spinner location = screen.findViewById(R.id.spn_location);
        // Picking the last entry is what requires a location remark.
        location.setSelection(location.getCount() - 1); // "Others"
        // Idling runs the spinner's selection handling before the remark is typed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.edt_location_remark)).setText(remark);
        screen.findViewById(R.id.btn_complete).performClick();
    }

    @Test
    public void checkListAndRequestedPlaceAreRecorded() {
        load(VIN);
        complete("830", "Near gate 2");
        // the app has the answer: nothing is left to reach the next test
        assertEquals("Gamadia in of " + VIN + " saved", AppDriver.awaitMessage("saved"));

        JsonObject vehicle = app.backend.vehicle(VIN);
        assertEquals("830", vehicle.get("km_reading").getAsString());
        // The chosen location is stored by its label.
        assertEquals("Others", vehicle.get("loading_location").getAsString());
        assertEquals("Near gate 2", vehicle.get("location_remark").getAsString());
    }

    @Test
    public void missingKmReadingOrPlaceRemarkIsRefused() {
        load(VIN);
        complete("", "Near gate 2");
        // A missing km reading is refused at once, so the message is read without waiting.
        assertEquals(app.root.getString(R.string.msg_please_fill_km_reading), AppDriver.shownMessage());

        complete("830", "");
        // With the last location chosen, an empty remark is refused.
        assertEquals(app.root.getString(R.string.msg_please_fill_location_remarks), AppDriver.shownMessage());
        // Neither refused attempt wrote anything to the vehicle.
        assertFalse(app.backend.vehicle(VIN).has("gamadia_in_flag"));
    }

    @Test
    public void recordedCheckListIsShownReadOnlyAndSentAsRecorded() {
        load(RECORDED);
        EditText km = screen.findViewById(R.id.edt_km_reading);
        assertEquals("830", km.getText().toString());
        // A recorded km reading is shown disabled, and the keys spinner is hidden.
        assertFalse(km.isEnabled());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.spn_keys).getVisibility());

        complete("830", "Near gate 2");
        assertEquals("Gamadia in of " + RECORDED + " saved", AppDriver.awaitMessage("saved"));
        // number_of_keys is sent as recorded, though the keys spinner was never touched.
        assertEquals("2", app.backend.vehicle(RECORDED).get("number_of_keys").getAsString());
    }
}
