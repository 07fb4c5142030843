/*
 * Runs the location screens end to end from the main menu. The backend is seeded with two yards:
 * North Yard, whose lane A1 has one taken and two free slots and whose lane A2 is full, and a
 * special Vintage Shed with one free slot. Three vehicles exist: one parked in A1.01, one waiting
 * with no location, and one in A2.01. Each test opens a screen, scans through AppDriver and
 * presses save or complete, then checks both the message, read and dismissed with closeMessage,
 * and the vehicle and slot records in the backend. The vehicle and slotVin helpers synchronise on
 * the backend object while reading it.
 */
package app.location;

import static app.AppDriver.closeMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppDriver;
import app.binding.ViewIds;
import app.changelocation.ChangeLocationFragment;
import app.changelocation.ChangeLocationViewModel;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The location screens from the start: change, manual and scanning location, parking validation, PDI out. */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    private static final String PARKED = "MALTEST0000002901";
    private static final String WAITING = "MALTEST0000002902";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver("{\"yards\": ["
                + "{\"id\": 1, \"facility_id\": 3, \"name\": \"North Yard\", \"lanes\": ["
                + " {\"id\": 11, \"name\": \"A1\", \"slots\": [{\"id\": 101, \"code\": \"A1.01\", \"vin\": \"" + PARKED + "\"},"
                + "  {\"id\": 110, \"code\": \"A1.10\", \"vin\": null}, {\"id\": 102, \"code\": \"A1.02\", \"vin\": null}]},"
                + " {\"id\": 12, \"name\": \"A2\", \"slots\": [{\"id\": 121, \"code\": \"A2.01\", \"vin\": \"MALTEST0000002903\"}]}]},"
                + "{\"id\": 2, \"facility_id\": 3, \"name\": \"Vintage Shed\", \"special\": true, \"lanes\": ["
                + " {\"id\": 21, \"name\": \"V1\", \"slots\": [{\"id\": 201, \"code\": \"V1.01\", \"vin\": null}]}]}],"
                + "\"vehicles\": [{\"id\": 2901, \"vin\": \"" + PARKED + "\", \"model\": \"Creta\", \"colour\": \"White\", \"location\": \"A1.01\"},"
                + " {\"id\": 2902, \"vin\": \"" + WAITING + "\", \"model\": \"Venue\", \"colour\": \"Red\"},"
                + " {\"id\": 2903, \"vin\": \"MALTEST0000002903\", \"model\": \"i20\", \"colour\": \"Blue\", \"location\": \"A2.01\"}]}");
        // A printer is chosen so Change Location can print without asking; one test removes it
        // again.
        AppDriver.choosePrinter();
        app.start("Port North");
        // Dialogs and toasts raised during start are cleared, so later checks see only those the
        // test causes.
        ShadowAlertDialog.reset();
        ShadowToast.reset();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Generic so callers get the view type they assign to without a cast. requireView throws if
     * the fragment has no view yet.
     */
    private <T extends android.view.View> T view(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    /**
     * Reads the live backend record while holding the backend's lock, so the read does not overlap
     * a write made on another thread that holds the same lock.
     */
    private JsonObject vehicle(String vin) {
        synchronized (app.backend) {
            return app.backend.find("vehicles", "vin", vin);
        }
    }

    /**
     * Returns null when the vehicle has no location member, as for the waiting vehicle before it
     * is parked.
     */
    private String location(String vin) {
        JsonObject v = vehicle(vin);
        return v.has("location") ? v.get("location").getAsString() : null;
    }

    /**
     * A free slot stores JSON null for vin, which this maps to Java null; a slot without a vin
     * member at all would throw instead.
     */
    private String slotVin(String code) {
        synchronized (app.backend) {
            JsonObject slot = app.backend.slot(3, code);
            return slot.get("vin").isJsonNull() ? null : slot.get("vin").getAsString();
        }
    }

    private void scan(String code) {
        AppDriver.scan(app.root, code);
    }

    private String text(Fragment screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    @Test
    public void changeLocationMovesTheVehicleAndPrintsItsTicket() {
        Fragment screen = (Fragment) app.open("Change Location");
        AppDriver.scanVin(app.root, PARKED);
        ((Spinner) view(screen, R.id.spn_storage)).setSelection(1); // Other
        ((EditText) view(screen, R.id.edit_location)).setText("A1.02");
        view(screen, R.id.btn_save).performClick();
        ChangeLocationViewModel vm = ((ChangeLocationFragment) screen).getViewModel();
        // Save, backend update and printing run asynchronously, so the checks below wait until the
        // view model's location is marked printed.
        AppDriver.await(() -> vm.getLocation().getValue() != null && vm.getLocation().getValue().isPrinted());

        assertTrue(AppDriver.printed().contains("A1.02"));
        assertEquals("A1.02", location(PARKED));
        // The move frees the old slot, so A1.01 must now hold no VIN.
        assertEquals(null, slotVin("A1.01"));
        assertEquals("A1.02", text(screen, R.id.txt_location_value));

        scan(PARKED); // the ticket is printed: the next scan is taken
        // The rescan counts as taken once the location value is cleared and the VIN is shown
        // again.
        AppDriver.await(() -> text(screen, R.id.txt_location_value).isEmpty() && PARKED.equals(text(screen, ViewIds.txt_vin_value)));
        ((Spinner) view(screen, R.id.spn_storage)).setSelection(0); // Vintage
        // Choosing Vintage without typing a location should put the vehicle in the special yard's
        // only free slot, V1.01, and free A1.02.
        view(screen, R.id.btn_save).performClick();
        AppDriver.await(() -> "V1.01".equals(location(PARKED)));
        assertEquals(null, slotVin("A1.02"));
    }

    @Test
    public void changeLocationWithoutPrinterAsksBeforeTakingTheNextVin() {
        // With the saved printer preference removed, the screen asks about printing as soon as it
        // opens.
        Prefs.remove("PREF_KEY_SELECTED_PRINTER");
        Fragment screen = (Fragment) app.open("Change Location");
        // stay without printing
        assertEquals(app.root.getString(R.string.msg_p034_device_connect_printer), AppDriver.answerDialog(app.root, R.id.btnRight));
        AppDriver.scanVin(app.root, PARKED);
        ((Spinner) view(screen, R.id.spn_storage)).setSelection(1);
        ((EditText) view(screen, R.id.edit_location)).setText("A1.02");
        view(screen, R.id.btn_save).performClick();
        // Without a printer the move is still saved; only the printing step fails with its
        // message.
        assertEquals("No selected printer", closeMessage());
        assertEquals("A1.02", location(PARKED));

        scan(WAITING);
        // Because the last ticket was never printed, the next scan first asks for confirmation.
        // The right button takes the new VIN and clears the location.
        assertEquals(app.root.getString(R.string.msg_current_ticket_not_printed), AppDriver.answerDialog(app.root, R.id.btnRight));
        AppDriver.await(() -> WAITING.equals(text(screen, ViewIds.txt_vin_value)));
        assertEquals("", text(screen, R.id.txt_location_value));
    }

    @Test
    public void changeLocationRefusesUnknownVinEmptyAndTakenLocation() {
        Fragment screen = (Fragment) app.open("Change Location");
        ((Spinner) view(screen, R.id.spn_storage)).setSelection(1);
        ((EditText) view(screen, R.id.edit_location)).setText("A1.02");
        view(screen, R.id.btn_save).performClick(); // no vehicle scanned yet
        // Saving with no vehicle scanned is refused with the same message used for a bad scan.
        assertEquals(app.root.getString(R.string.invalid_vin_or_barcode), closeMessage());
        scan("MALTEST0000009999");
        assertEquals("Vehicle MALTEST0000009999 not found", closeMessage());

        AppDriver.scanVin(app.root, WAITING);
        ((Spinner) view(screen, R.id.spn_storage)).setSelection(1);
        // Storage Other with an empty location field is refused before any move is made.
        view(screen, R.id.btn_save).performClick();
        assertEquals(app.root.getString(R.string.msg_please_fill_new_location), closeMessage());
        ((EditText) view(screen, R.id.edit_location)).setText("A1.01");
        view(screen, R.id.btn_save).performClick();
        // A1.01 is held by the parked vehicle, so the move is refused and the waiting vehicle
        // keeps no location.
        assertEquals("Location A1.01 is taken", closeMessage());
        assertEquals(null, location(WAITING));
    }

    @Test
    public void manualLocationParksTheVehicleInThePickedSlot() {
        Fragment screen = (Fragment) app.open("Manual Location");
        Spinner slots = view(screen, R.id.spn_location);
        // The lane and slot lists load asynchronously; a count of two means lane A1's two free
        // slots have arrived.
        AppDriver.await(() -> slots.getAdapter() != null && slots.getAdapter().getCount() == 2);
        // North Yard, lane A1: its free slots by number
        assertEquals("2", slots.getAdapter().getItem(0).toString());
        assertEquals("10", slots.getAdapter().getItem(1).toString());
        AppDriver.scanVin(app.root, WAITING);
        // No slot is picked by hand, so the first entry, A1.02, is used.
        view(screen, R.id.btn_save).performClick();

        assertEquals(app.root.getString(R.string.msg_record_save_success), closeMessage());
        AppDriver.await(() -> AppDriver.printed().contains("A1.02"));
        assertEquals("A1.02", location(WAITING));
        assertEquals(WAITING, slotVin("A1.02"));
    }

    @Test
    public void manualLocationRefusesUnknownVinNoSlotAndTakenSlot() {
        Fragment screen = (Fragment) app.open("Manual Location");
        Spinner lanes = view(screen, R.id.spn_lane);
        Spinner slots = view(screen, R.id.spn_location);
        AppDriver.await(() -> slots.getAdapter() != null && slots.getAdapter().getCount() == 2);
        scan("MALTEST0000009999");
        assertEquals("Vehicle MALTEST0000009999 not found", closeMessage());
        AppDriver.scanVin(app.root, WAITING);
        // another user parks a vehicle in the chosen slot
        synchronized (app.backend) {
            // Parking after the slot list has loaded leaves the screen's list stale. The save is
            // expected to be refused on the backend's current state.
            app.backend.park(vehicle(PARKED), 3, app.backend.slot(3, "A1.02"));
        }
        view(screen, R.id.btn_save).performClick();
        assertEquals("Location A1.02 is taken", closeMessage());

        lanes.setSelection(1); // lane A2 has no free slot
        // Wait until lane A2's slot list is shown as empty before saving.
        AppDriver.await(() -> slots.getAdapter().getCount() == 0);
        view(screen, R.id.btn_save).performClick();
        // With no slot to choose, save asks for a location and nothing is written.
        assertEquals(app.root.getString(R.string.msg_please_choose_location), closeMessage());
        assertEquals(null, location(WAITING));
    }

    @Test
    public void scanningLocationSavesTheScannedCode() {
        Fragment screen = (Fragment) app.open("Scanning Location");
        // Clicking a value field chooses which field the next scan fills: first the VIN, then the
        // location code.
        view(screen, ViewIds.txt_vin_value).performClick();
        AppDriver.scanVin(app.root, WAITING);
        view(screen, ViewIds.txt_location_code_value).performClick();
        scan("A1.10");
        view(screen, R.id.btn_save).performClick();

        assertEquals(app.root.getString(R.string.msg_record_save_success), closeMessage());
        AppDriver.await(() -> AppDriver.printed().contains("A1.10"));
        assertEquals("A1.10", location(WAITING));
    }

    @Test
    public void scanningLocationRefusesATakenSlot() {
        Fragment screen = (Fragment) app.open("Scanning Location");
        view(screen, ViewIds.txt_vin_value).performClick();
        AppDriver.scanVin(app.root, WAITING);
        view(screen, ViewIds.txt_location_code_value).performClick();
        scan("A1.01");
        view(screen, R.id.btn_save).performClick();

        assertEquals("Location A1.01 is taken", closeMessage());
        // The refusal must leave the existing occupant in its slot.
        assertEquals(PARKED, slotVin("A1.01"));
        assertEquals(null, location(WAITING));
    }

    @Test
    public void parkingValidationSaysWhetherTheVehicleStandsAtTheScannedCode() {
        Fragment screen = (Fragment) app.open("Parking Validation");
        view(screen, ViewIds.txt_vin_value).performClick();
        AppDriver.scanVin(app.root, PARKED);
        view(screen, ViewIds.txt_location_code_value).performClick();
        scan("A1.01");
        view(screen, R.id.btn_save).performClick();
        assertEquals("Vehicle is parked at A1.01", closeMessage());

        view(screen, ViewIds.txt_location_code_value).performClick();
        scan("A1.02");
        view(screen, R.id.btn_save).performClick();
        // The mismatch message names both the scanned code and the vehicle's actual location.
        assertEquals("Vehicle is not parked at A1.02, it is at A1.01", closeMessage());

        view(screen, ViewIds.txt_location_code_value).performClick();
        // A code that matches no slot gives a not-found message rather than a mismatch.
        scan("Z9.99");
        view(screen, R.id.btn_save).performClick();
        assertEquals("Location Z9.99 not found", closeMessage());
    }

    @Test
    public void pdiOutSendsTheCheckListAndClearsTheScreen() {
        Fragment screen = (Fragment) app.open("PDI Out");
        AppDriver.scanVin(app.root, WAITING);
        // Shipping protection is not among these five switches, so it is expected to be sent as
        // false.
        for (int id : new int[] {R.id.swi_condition, R.id.swi_exterior, R.id.swi_check_vin, R.id.swi_memory, R.id.swi_ac_function}) {
            ((Switch) view(screen, id)).setChecked(true);
        }
        ((EditText) view(screen, R.id.edt_remark)).setText("AC weak ");
        view(screen, R.id.btn_complete).performClick();

        assertEquals("PDI out saved for " + WAITING, closeMessage());
        JsonObject sent = vehicle(WAITING).getAsJsonObject("pdi_out");
        assertTrue(sent.get("vehicle_on_condition").getAsBoolean());
        assertEquals(false, sent.get("shipping_protection").getAsBoolean());
        // The remark is typed with a trailing space and is expected to be stored trimmed.
        assertEquals("AC weak", sent.get("pdi_remarks").getAsString());
        // After completion the VIN and the switches are reset for the next vehicle.
        assertEquals("", text(screen, ViewIds.txt_vin_value));
        assertEquals(false, ((Switch) view(screen, R.id.swi_condition)).isChecked());
    }

    @Test
    public void pdiOutRefusesASecondVinAndADoneVehicle() {
        Fragment screen = (Fragment) app.open("PDI Out");
        AppDriver.scanVin(app.root, PARKED);
        // A second scan while a VIN is in progress is refused rather than replacing it.
        scan(WAITING);
        assertEquals(app.root.getString(R.string.processing_another_vin), closeMessage());
        // Completing with no switch set still records PDI out for the parked vehicle, as the
        // refusal below shows. Its confirmation is dismissed without being checked.
        view(screen, R.id.btn_complete).performClick();
        closeMessage();

        scan(PARKED);
        // Scanning the same vehicle again is refused once its PDI out is recorded.
        assertEquals("PDI out of " + PARKED + " is already done", closeMessage());
    }
}
