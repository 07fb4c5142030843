/*
 * Tests the receiving inspection screen. Each vehicle's check list is seeded through the public
 * CHECKS fragment, which the parking screen test reuses along with the answer helper. The helper
 * scans a VIN, waits for both check rows, turns the boolean row's switch off and types into the
 * text row. One test sends the answers with a remark and checks the backend, the view model's
 * cleared vehicle and its receiving counter. The other checks refusals for an unknown VIN and for
 * a second VIN while one is loaded.
 */
package app.velbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.AppDriver;
import app.binding.ScannableActivity;
import app.binding.ViewIds;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving inspection, from the main menu: the answers to a scanned vehicle's check list are sent with the remark. */
@RunWith(RobolectricTestRunner.class)
public class VelbeNixScreenTest {
    /**
     * Two checks in this order: id 1 a boolean defaulting to true, and id 2 a text field with no
     * default text. The answer helper expects exactly two rows in this order.
     */
    public static final String CHECKS = "\"inspections\":[{\"id\":1,\"name\":\"Shipping mark correct\",\"field_type\":\"boolean\","
            + "\"default_value\":\"true\"},{\"id\":2,\"name\":\"Odometer (km)\",\"field_type\":\"text\",\"default_value\":\"\"}]";
    private static final String VIN = "MAR00000000003901";
    private static final String OTHER = "MAR00000000003902";
    private AppDriver app;
    private VelbeNixReceivingFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3901,\"vin\":\"" + VIN + "\",\"model\":\"Avanza\"," + CHECKS + "},"
                + "{\"id\":3902,\"vin\":\"" + OTHER + "\"," + CHECKS + "}]}");
        app.start("Port North");
        screen = (VelbeNixReceivingFragment) app.open("Receiving Inspection");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Scans the VIN and answers its check list: the switch item off, the text item typed. */
    public static void answer(Fragment screen, String vin, String odometer) {
        AppDriver.scan((ScannableActivity) screen.requireActivity(), vin);
        RecyclerView list = screen.requireView().findViewById(ViewIds.recyclerView);
        // Both rows must be bound before the first Switch and the first EditText are taken from
        // them; child 0 is the boolean check and child 1 the text check, as listed in CHECKS.
        AppDriver.await(() -> list.getChildCount() == 2);
        AppDriver.first(list.getChildAt(0), Switch.class).setChecked(false);
        AppDriver.first(list.getChildAt(1), EditText.class).setText(odometer);
    }

    @Test
    public void answersAreSentAndTheCounterResets() {
        answer(screen, VIN, "12");
        ((EditText) screen.requireView().findViewById(ViewIds.edt_remark)).setText("Dent on door");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        // The view model clears its vehicle after a successful send, and that is the signal the
        // backend write has happened.
        AppDriver.await(() -> screen.getViewModel().getVehicle().getValue() == null);

        JsonArray answers = app.backend.vehicle(VIN).getAsJsonArray("inspections");
        // Answers are stored as strings: the switch turned off gives false, and the text row gives
        // the typed 12.
        assertEquals("false", answers.get(0).getAsJsonObject().get("input_value").getAsString());
        assertEquals("12", answers.get(1).getAsJsonObject().get("input_value").getAsString());
        assertEquals("Dent on door", app.backend.vehicle(VIN).get("inspection_remarks").getAsString());
        assertFalse(app.backend.vehicle(VIN).get("damage_flag").getAsBoolean());
        // One completed vehicle brings the counter to 1. The reset button then asks for
        // confirmation, and the right button confirms it, bringing the counter back to 0.
        assertEquals(Integer.valueOf(1), screen.getViewModel().getReceivingCount().getValue());

        screen.requireView().findViewById(ViewIds.btn_reset_count).performClick();
        AppDriver.answerDialog(app.root, ViewIds.btnRight);
        assertEquals(Integer.valueOf(0), screen.getViewModel().getReceivingCount().getValue());
    }

    @Test
    public void unknownVinAndAnotherVinAreRefused() {
        AppDriver.scan(app.root, "MAR00000000003999");
        // With nothing loaded, an unknown VIN is refused by the lookup.
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));

        answer(screen, VIN, "5");
        assertTrue(AppDriver.shows(screen.requireView(), "Avanza"));
        // a tap on the VIN shown starts the next scan
        AppDriver.views(screen.requireView()).stream()
                .filter(v -> v instanceof TextView && VIN.contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        // Answers the activity started by the tap with RESULT_OK and a scanner result holding
        // OTHER, then idles the main looper so the refusal is shown.
        shadowOf(app.root).receiveResult(shadowOf(app.root).getNextStartedActivity(), Activity.RESULT_OK, barcode.Scanner.result(OTHER));
        shadowOf(Looper.getMainLooper()).idle();
        // VIN is still loaded and unsent, so OTHER is refused.
        assertEquals("Another VIN is being processed.", AppDriver.shownMessage());
    }
}
