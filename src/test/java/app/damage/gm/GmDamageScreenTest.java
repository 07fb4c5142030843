/*
 * Drives the GM damage screen end to end through AppDriver: each test starts the backend on DATA
 * in @Before, signs damage1 in at one of its two facilities, opens the "Damage" menu entry as
 * DamageGMActivity and scans a VIN. The report test files a damage with a photo and then checks
 * three things: the backend record, the uploaded photo bytes and the history tab. The repair test
 * picks the seeded open damage from the history and repairs it in RepairGmDialogFragment. The last
 * test checks the refusals for a malformed VIN, a vehicle not on hold, and a facility without the
 * Repair screen.
 */
package app.damage.gm;

import static app.damage.DamageScreens.damage;
import static app.damage.DamageScreens.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppDriver;
import app.binding.ViewIds;
import app.damage.DamageScreens;
import app.gm.damage.DamageGmFragment;
import app.ui.repair.gm.RepairGmDialogFragment;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GM damage screen (main menu "Damage"): a VIN on hold, its damage report with a photo, its history, a repair. */
@RunWith(RobolectricTestRunner.class)
public class GmDamageScreenTest {
    /**
     * VIN is the held vehicle that carries the one seeded open damage, the hood scratch; vehicle
     * 4902 has no hold flag, and damage1 may use Repair only at the Damage Yard (4900), whose
     * screens list it.
     */
    private static final String VIN = "MADGMT00000004901";
    // a clerk who may also repair at the Damage Yard (not at the Damage Desk), a vehicle on hold with an open damage,
    // and one not on hold
    private static final String DATA = "{'users': [{'id': 4900, 'username': 'damage1', 'password': 'damage123',"
            + " 'token': 'tok-damage1', 'facilities': [4900, 4902]}],"
            + " 'facilities': [{'id': 4900, 'facility_name': 'Damage Yard', 'screens': ["
            + "  {'id': 1, 'screen_name': 'P_TLG_06_Damage', 'system_type': 'MOBILE', 'menu_title': 'Damage', 'process_id': 61},"
            + "  {'id': 2, 'screen_name': 'P_TLG_04_Repair', 'system_type': 'MOBILE', 'menu_title': 'Repair', 'process_id': 41}]},"
            + " {'id': 4902, 'facility_name': 'Damage Desk', 'screens': ["
            + "  {'id': 1, 'screen_name': 'P_TLG_06_Damage', 'system_type': 'MOBILE', 'menu_title': 'Damage', 'process_id': 61}]}],"
            + " 'vehicles': [{'id': 4901, 'vin': '" + VIN + "', 'hold': true}, {'id': 4902, 'vin': 'MADGMT00000004902'}],"
            + " 'damages': [{'id': 4901, 'kind': 'pms', 'vehicle_detail_id': 4901, 'vin': '" + VIN + "', 'damage_location': 'Port',"
            + "  'zone': 'A', 'parts_name': 'Hood', 'parts_point': '', 'severity': 'Minor', 'damage_code': '8 Scratched',"
            + "  'damage_remarks': 'scratch on the hood', 'damage_photos': [], 'repair_flag': false}]}";
    /**
     * Made anew for every test, so each test's reports and repairs start from DATA alone.
     */
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver(DATA);
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** damage1 signs in at the facility and opens "Damage". */
    private DamageGMActivity open(String facility) {
        app.signIn("damage1", "damage123");
        app.chooseFacility(facility);
        // The Damage entry starts an activity, so open returns that activity; had the menu shown a
        // fragment instead, this cast would throw.
        return (DamageGMActivity) app.open("Damage");
    }

    private DamageGMActivity openWithVin(String vin) {
        // Always the Damage Yard, the facility whose screens include Repair, so the repair test is
        // allowed to repair.
        DamageGMActivity screen = open("Damage Yard");
        AppDriver.scanVin(screen, vin);
        return screen;
    }

    @Test
    public void reportWithPhotoGoesToS3AndIntoTheHistory() throws Exception {
        DamageGMActivity screen = openWithVin(VIN);
        View report = tab(screen, app.damage.gm.DamageReportFragment.class);
        // the camera is allowed but no app takes pictures: the add-photo cell starts nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RecyclerView photos = report.findViewById(ViewIds.rclv_photo);
        AppDriver.await(() -> photos.getChildCount() > 0);
        // Earlier started intents are dropped so that the null check below sees only what the tap
        // on the add-photo cell started.
        shadowOf(screen).clearNextStartedActivities();
        AppDriver.first(photos.getChildAt(0), ImageView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // The bytes of the taken photo, compared further down with the object the upload stored.
        byte[] photo = DamageScreens.takePhoto(screen, report.findViewById(ViewIds.rclv_photo));
        AppDriver.choose(report.findViewById(ViewIds.spn_parts), "Door");
        AppDriver.choose(report.findViewById(ViewIds.spn_point), "LHS Rear");
        ((EditText) report.findViewById(ViewIds.edt_remark)).setText("dent on the rear door");
        report.findViewById(ViewIds.btn_complete).performClick();
        // Sending is asynchronous: the loop polls the backend until a damage with this remark
        // exists.
        AppDriver.await(() -> damage(app.backend, "dent on the rear door") != null);

        JsonObject sent = damage(app.backend, "dent on the rear door");
        assertEquals("LHS Rear", sent.get("parts_point").getAsString());
        assertEquals("P_TLG_06_Damage", sent.get("screen_name").getAsString());
        // The first photo's file_path is the object key; the backend stores the object under
        // "/vits-photos/" followed by that key.
        String key = sent.getAsJsonArray("damage_photos").get(0).getAsJsonObject().get("file_path").getAsString();
        assertArrayEquals(photo, app.backend.objects.get("/vits-photos/" + key));
        RecyclerView history = tab(screen, DamageGmFragment.class).findViewById(ViewIds.rclv_history);
        // Two rows: the seeded hood scratch and the damage just reported.
        AppDriver.await(() -> history.getAdapter().getItemCount() == 2);
        // Only laid-out rows are read by texts, so the second row is scrolled into view first.
        history.scrollToPosition(1);
        AppDriver.await(() -> AppDriver.texts(history).contains("dent on the rear door"));
        assertTrue(AppDriver.texts(history).contains("LHS Rear"));

        // the same damage again is refused; a different one of the VIN after it still goes out
        AppDriver.closeMessage();
        ((EditText) report.findViewById(ViewIds.edt_remark)).setText("the same dent");
        // Same VIN, part and point as the first report; only the remark differs, and that does not
        // make it a new damage.
        report.findViewById(ViewIds.btn_complete).performClick();
        assertTrue(AppDriver.awaitMessage("already reported").contains(VIN));
        AppDriver.closeMessage();
        // Changing the point to RHS Front makes the damage a different one, so it is accepted.
        AppDriver.choose(report.findViewById(ViewIds.spn_point), "RHS Front");
        ((EditText) report.findViewById(ViewIds.edt_remark)).setText("dent on the front door");
        report.findViewById(ViewIds.btn_complete).performClick();
        AppDriver.await(() -> damage(app.backend, "dent on the front door") != null);
        assertTrue(damage(app.backend, "dent on the front door") != null);
    }

    @Test
    public void pickedDamageIsRepairedWithARemark() {
        DamageGMActivity screen = openWithVin(VIN);
        RecyclerView history = tab(screen, DamageGmFragment.class).findViewById(ViewIds.rclv_history);
        // The one row is the seeded scratch.
        AppDriver.await(() -> history.getChildCount() == 1);

        history.getChildAt(0).performClick();
        RepairGmDialogFragment dialog = AppDriver.shownFragment(screen, RepairGmDialogFragment.class);
        dialog.getView().findViewById(ViewIds.btn_complete).performClick();
        // Without a remark, completing shows input_remark and the dialog stays open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_remark), AppDriver.shownMessage());

        ((EditText) dialog.getView().findViewById(ViewIds.edt_repair_remark)).setText("hood repainted");
        dialog.getView().findViewById(ViewIds.btn_complete).performClick();
        AppDriver.await(() -> !dialog.isAdded());

        // The seeded damage, found by its remark, now has the repair flag and the remark written
        // by the dialog.
        JsonObject repaired = damage(app.backend, "scratch on the hood");
        assertTrue(repaired.get("repair_flag").getAsBoolean());
        assertEquals("hood repainted", repaired.get("repair_remarks").getAsString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void refusesBadVinsAndRepairWithoutPermission() {
        // The Damage Desk lists no Repair screen, so the final tap on the history row is refused
        // with permission_required.
        DamageGMActivity screen = open("Damage Desk");
        AppDriver.scan(screen, "MAD12");
        // Read without waiting: the message for a malformed code is already shown when scan
        // returns.
        assertEquals(screen.getString(R.string.invalid_vin_or_barcode), AppDriver.shownMessage());
        AppDriver.scan(screen, "MADGMT00000004902");
        // The not-on-hold message has to be awaited.
        assertEquals("Vehicle MADGMT00000004902 is not on hold", AppDriver.awaitMessage("4902"));

        AppDriver.scan(screen, VIN);
        RecyclerView history = tab(screen, DamageGmFragment.class).findViewById(ViewIds.rclv_history);
        // The history still loads at this facility; only the repair is refused.
        AppDriver.await(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        assertEquals(screen.getString(R.string.permission_required), AppDriver.shownMessage());
    }
}
