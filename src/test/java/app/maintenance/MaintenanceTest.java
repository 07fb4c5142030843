/*
 * Each test starts the backend with two vehicles and three maintenances, signs operator1 in at
 * Port North and opens "Vehicle Maintenance" as MaintenanceFrgm. VIN has one maintenance with
 * three schedules, shown as pager pages 0 General, 1 Tyre and 2 Battery. TWO_PLANS has two
 * maintenances, so scanning it shows DuplicateMaintenanceDialog. page() scans VIN and turns the
 * pager; submit() taps submit, waits until the schedule item is disabled and returns the first
 * saved maintenance_records entry. The tests cover each check's validation and saved fields, a
 * rotation, and an unknown VIN.
 */
package app.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.AppDriver;
import app.binding.ViewIds;
import app.maintenance.dialog.DuplicateMaintenanceDialog;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Vehicle maintenance, from the main menu: a scanned VIN's maintenance opens as one page per check (general, tyre,
 * battery); a check filled in and submitted is saved and shown done until its next due date.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    /**
     * One maintenance, "Yard storage", with three schedules (3311 to 3313).
     */
    private static final String VIN = "MAR00000000003301";
    /**
     * Two maintenances: "Storage" with no schedules, listed first, and "Long storage" with
     * schedule 3321, listed second.
     */
    private static final String TWO_PLANS = "MAR00000000003302";
    private AppDriver app;
    /**
     * Reassigned after a rotation, because recreate builds a new fragment in place of this one.
     */
    private MaintenanceFrgm screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3301,\"vin\":\"" + VIN + "\"},{\"id\":3302,\"vin\":\"" + TWO_PLANS + "\"}],"
                + "\"maintenances\":[{\"id\":3301,\"vin\":\"" + VIN + "\",\"title\":\"Yard storage\",\"schedules\":["
                + "{\"id\":3311,\"type\":0,\"due_date\":1700000000,\"interval_days\":30},"
                + "{\"id\":3312,\"type\":1,\"due_date\":1700000000,\"interval_days\":30},"
                + "{\"id\":3313,\"type\":2,\"due_date\":1700000000,\"interval_days\":90}]},"
                + "{\"id\":3302,\"vin\":\"" + TWO_PLANS + "\",\"title\":\"Storage\",\"schedules\":[]},"
                + "{\"id\":3303,\"vin\":\"" + TWO_PLANS + "\",\"title\":\"Long storage\",\"schedules\":["
                + "{\"id\":3321,\"type\":0,\"due_date\":2000000000,\"interval_days\":30}]}]}");
        // Signs operator1 in and picks Port North, leaving the main menu shown.
        app.start("Port North");
        screen = (MaintenanceFrgm) app.open("Vehicle Maintenance");
    }

    @After
    public void stop() {
        app.stop();
    }

    // the scanned VIN's schedule, turned to the page of the check
    private Fragment page(int position) {
        // The scan goes through RootActivity, the scanning activity that holds the maintenance
        // fragment.
        AppDriver.scan(app.root, VIN);
        ViewPager2 pager = screen.requireView().findViewById(ViewIds.maintenanceViewPager);
        AppDriver.await(() -> pager.getAdapter() != null);
        // Passing false turns the page without a smooth scroll, so it settles at once.
        pager.setCurrentItem(position, false);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position.
        AppDriver.await(() -> screen.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return screen.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static void type(Fragment page, int id, String text) {
        ((EditText) page.requireView().findViewById(id)).setText(text);
    }

    private boolean staffNameEnabled(int position) {
        Fragment page = screen.getChildFragmentManager().findFragmentByTag("f" + position);
        // A page that is missing, or has no view, counts as enabled, so an assertFalse on this
        // passes only when the page exists and its field is disabled.
        return page == null || page.getView() == null || page.getView().findViewById(ViewIds.edt_staff_name).isEnabled();
    }

    private RemoteMaintenanceSchedule.MaintenanceScheduleItem scheduleItem(int position) {
        // The position indexes the view model's schedule items in the same order as the pages.
        return screen.getFrgmVM().getScheduleLiveData().getValue().getMaintenanceScheduleItems().get(position);
    }

    // TWO_PLANS's list of maintenances: the user picks "Long storage", and its schedule is loaded
    private void pickLongStorage() {
        DuplicateMaintenanceDialog dialog = AppDriver.shownFragment(app.root, DuplicateMaintenanceDialog.class);
        ListView list = dialog.requireView().findViewById(ViewIds.lsv_maintenance_item);
        AppDriver.await(() -> list.getAdapter() != null);
        // Position 1 is "Long storage"; the wait on id 3321 confirms that its schedule replaced
        // the earlier one.
        list.performItemClick(null, 1, 1);
        AppDriver.await(() -> scheduleItem(0).getId() == 3321L);
        assertEquals(3321L, scheduleItem(0).getId());
    }

    // Submit: the check is saved, and the schedule shows it done until its next due date
    private JsonObject submit(int position) {
        screen.requireView().findViewById(ViewIds.btn_submit).performClick();
        // An item is disabled once its saved check is shown as done.
        AppDriver.await(() -> scheduleItem(position).getDisabled());
        assertTrue(scheduleItem(position).getDisabled());
        // get(0) is safe because each test submits at most once, on a fresh backend.
        return app.backend.list("maintenance_records").get(0).getAsJsonObject();
    }

    @Test
    public void generalCheckIsSavedAndShownDone() {
        Fragment general = page(0);
        assertEquals("Yard storage - General", ((TextView) general.requireView().findViewById(ViewIds.txt_title)).getText().toString());
        type(general, ViewIds.edt_staff_name, "J. Tan");
        type(general, ViewIds.edt_remark, "Washed");

        JsonObject record = submit(0);
        assertEquals("General", record.get("maintenance_type").getAsString());
        assertEquals("J. Tan", record.get("staff_name").getAsString());
        assertEquals("Washed", record.get("remarks").getAsString());
        assertFalse(staffNameEnabled(0));
        assertEquals(View.INVISIBLE, screen.requireView().findViewById(ViewIds.btn_submit).getVisibility());
    }

    @Test
    public void tyreCheckIsSaved() {
        Fragment tyre = page(1);
        int[] fields = {ViewIds.edt_fl_before, ViewIds.edt_fl_after, ViewIds.edt_fr_before, ViewIds.edt_fr_after,
            ViewIds.edt_rl_before, ViewIds.edt_rl_after, ViewIds.edt_rr_before, ViewIds.edt_rr_after};
        for (int i = 0; i < fields.length; i++) {
            // Even i (the before fields) get 28 and odd i (the after fields) get 33; for example,
            // i=3, edt_fr_after, gives 28 + 1*5 = 33.
            type(tyre, fields[i], String.valueOf(28 + i % 2 * 5));
        }
        type(tyre, ViewIds.edt_staff_name, "A. Smith");
        // A non-numeric value: submitting is refused with the rear-right-after error, and nothing
        // is saved before it is replaced with "33".
        type(tyre, ViewIds.edt_rr_after, "33 psi");
        screen.requireView().findViewById(ViewIds.btn_submit).performClick();
        assertEquals(app.root.getString(R.string.rr_typre_pressure_after_can_not_empty), ((EditText) tyre.requireView().findViewById(ViewIds.edt_rr_after)).getError().toString());
        type(tyre, ViewIds.edt_rr_after, "33");

        JsonObject record = submit(1);
        assertEquals("Tyre", record.get("maintenance_type").getAsString());
        // Pressures are listed in field order: front left, front right, rear left, rear right.
        assertEquals("[28,28,28,28]", record.get("pre_pressures").toString());
        assertEquals("[33,33,33,33]", record.get("post_pressures").toString());
    }

    @Test
    public void batteryCheckIsSaved() {
        Fragment battery = page(2);
        type(battery, ViewIds.edt_init_battery, "11.9");
        type(battery, ViewIds.edt_final_battery, "12.6");
        type(battery, ViewIds.edt_staff_name, "B. Lee");
        // A comma decimal is refused with the same error as an empty reading.
        type(battery, ViewIds.edt_final_battery, "12,6");
        screen.requireView().findViewById(ViewIds.btn_submit).performClick();
        assertEquals(app.root.getString(R.string.final_battery_reading_can_not_empty), ((EditText) battery.requireView().findViewById(ViewIds.edt_final_battery)).getError().toString());
        type(battery, ViewIds.edt_final_battery, "12.6");

        JsonObject record = submit(2);
        assertEquals("Battery", record.get("maintenance_type").getAsString());
        assertEquals(12.6, record.get("final_battery_reading").getAsDouble(), 0.01);
    }

    @Test
    public void pagesAndMaintenanceListComeBackAfterARotation() {
        // The pager is left on the tyre page, so after recreation "f1" must come back with its
        // title.
        page(1);
        AppDriver.scan(app.root, TWO_PLANS);
        AppDriver.shownFragment(app.root, DuplicateMaintenanceDialog.class);
        // Rebuilds RootActivity as a rotation does; the old activity and fragment are gone, so
        // app.root and screen are read again.
        app.root = app.rootController.recreate().get();
        screen = (MaintenanceFrgm) app.topFragment();
        Fragment tyre = screen.getChildFragmentManager().findFragmentByTag("f1");
        assertEquals("Yard storage - Tyre", ((TextView) tyre.requireView().findViewById(ViewIds.txt_title)).getText().toString());
        // The list dialog shown before the rotation is shown again and can still be used to pick a
        // maintenance.
        pickLongStorage();
    }

    @Test
    public void missingStaffNameUnknownVinAndSeveralMaintenances() {
        Fragment general = page(0);
        screen.requireView().findViewById(ViewIds.btn_submit).performClick();
        assertEquals("Staff name can not be empty.",
                ((EditText) general.requireView().findViewById(ViewIds.edt_staff_name)).getError().toString());
        // An empty staff name saves nothing.
        assertEquals(0, app.backend.list("maintenance_records").size());

        AppDriver.scan(app.root, "MAR00000000003999");
        // The message for an unknown VIN is awaited.
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));

        // two maintenances: the user picks one in the list
        AppDriver.scan(app.root, TWO_PLANS);
        pickLongStorage();
    }
}
