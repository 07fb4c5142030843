/*
 * Drives the Input PDI Details screen through AppDriver against a seeded backend that holds two
 * vehicles and three PDI or repair items. Each test starts the app at a facility, opens the screen
 * from the menu and scans VINs into the activity. It then reads both the fragment's view model
 * LiveData and the backend's stored JSON. The save path picks one item from the add dialog, types
 * its remark and a staff name, saves, and checks the stored PDI out. The refusal path checks three
 * messages in order, and the last one depends on a vehicle already being loaded.
 */
package app.ui.inputpdi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.AppDriver;
import app.binding.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Input PDI details, from the main menu: a scanned vehicle's PDI out gets its staff name and an additional item. */
@RunWith(RobolectricTestRunner.class)
public class InputPdiTest {
    /**
     * Vehicle 3401 carries a port_pdi with one primary item remarked Scratch, so scanning it fills
     * the PDI item list.
     */
    private static final String VIN = "MAR00000000003401";
    /**
     * Vehicle 3402 has no port_pdi object, which the screen reports as having no PDI out.
     */
    private static final String NO_PDI = "MAR00000000003402";
    private AppDriver app;
    private InputPdiFragment screen;

    @Before
    public void openScreen() throws Exception {
        // The test picks dialog position 1 and expects id 3403. That holds only if the add dialog
        // lists the two pdi-type entries and leaves out the repair-type one, which would otherwise
        // sit at position 1.
        app = new AppDriver("{\"vehicles\":[{\"id\":3401,\"vin\":\"" + VIN + "\",\"model\":\"Avanza\",\"port_pdi\":{\"id\":3401,"
                + "\"items\":[{\"id\":1,\"item_id\":3401,\"detail_type\":\"primary\",\"detail_remark\":\"Scratch\"}]}},"
                + "{\"id\":3402,\"vin\":\"" + NO_PDI + "\"}],"
                + "\"pdi_repair_items\":[{\"id\":3401,\"item_name\":\"Touch-up paint\",\"item_type\":\"pdi\"},"
                + "{\"id\":3402,\"item_name\":\"Panel beating\",\"item_type\":\"repair\"},"
                + "{\"id\":3403,\"item_name\":\"Replace wiper\",\"item_type\":\"pdi\"}]}");
        app.start("Port North");
        screen = (InputPdiFragment) app.open("Input PDI Details");
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Scans a VIN and returns the vehicle once the view model publishes one. A refused scan never
     * satisfies this wait, so the refusal test scans the no-PDI VIN with AppDriver.scan directly.
     */
    private InputPDIVM.Vehicle scanned(String vin) {
        AppDriver.scan(app.root, vin);
        AppDriver.await(() -> screen.getFrgmVM().getVehicleLiveData().getValue() != null);
        return screen.getFrgmVM().getVehicleLiveData().getValue();
    }

    @Test
    public void staffNameAndAdditionalItemAreSaved() {
        scanned(VIN);
        // Before anything is added, the seeded primary item is first in the loaded list.
        assertEquals("Scratch", screen.getFrgmVM().getPdiItemsLiveData().getValue().get(0).getRemark());
        screen.requireView().findViewById(ViewIds.btn_add_more).performClick();
        // Runs the pending main-looper work so the add dialog exists before the latest alert
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // "Replace wiper"
        RecyclerView extra = screen.requireView().findViewById(ViewIds.rclv_extra_pdi);
        // The extra list gains one row per picked item; waiting for that row keeps setText from
        // running before the adapter has bound it.
        AppDriver.await(() -> extra.getChildCount() == 1);
        AppDriver.first(extra.getChildAt(0), TextInputEditText.class).setText("Rear wiper torn");
        // The first text field found in the whole screen is taken as the staff name field, so this
        // relies on it coming before the extra row's field in the view tree.
        AppDriver.first(screen.requireView(), TextInputEditText.class).setText("K. Wong");
        screen.requireView().findViewById(ViewIds.btn_save).performClick();
        // The checksheet appears only once the save finishes, and every backend and message check
        // below depends on that.
        AppDriver.await(() -> screen.getFrgmVM().getChecksheetLiveData().getValue() != null);

        JsonObject pdi = app.backend.vehicle(VIN).getAsJsonObject("port_pdi");
        assertEquals("K. Wong", pdi.get("staff_name").getAsString());
        // Two items: the seeded primary one at index 0, and the added one at index 1 carrying the
        // picked id 3403 and the typed remark.
        assertEquals(2, pdi.getAsJsonArray("items").size());
        assertEquals(3403, pdi.getAsJsonArray("items").get(1).getAsJsonObject().get("item_id").getAsLong());
        assertEquals("Rear wiper torn", pdi.getAsJsonArray("items").get(1).getAsJsonObject().get("detail_remark").getAsString());
        assertEquals("PDI of " + VIN + " saved", AppDriver.shownMessage());
        // The checksheet reads PDI- followed by 3401, the id that both the vehicle and its
        // port_pdi carry.
        assertEquals("PDI-3401", screen.getFrgmVM().getChecksheetLiveData().getValue().getChecksheet());
    }

    @Test
    public void missingStaffNameAnotherVinAndVinsWithoutPdiAreRefused() {
        AppDriver.scan(app.root, NO_PDI);
        // No vehicle is loaded yet, so this scan is looked up and refused for lacking a PDI out
        // rather than as another VIN.
        assertEquals(NO_PDI + " has no PDI out", AppDriver.awaitMessage("PDI"));

        scanned(VIN);
        screen.requireView().findViewById(ViewIds.btn_save).performClick();
        // Lets the refusal post; saving with an empty staff name is refused before anything is
        // written.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please input the staff name.", AppDriver.shownMessage());

        // With VIN now loaded, a second scan is refused outright, even for the VIN that earlier
        // got the no-PDI message.
        AppDriver.scan(app.root, NO_PDI);
        assertEquals("Another VIN is being processed.", AppDriver.shownMessage());
    }
}
