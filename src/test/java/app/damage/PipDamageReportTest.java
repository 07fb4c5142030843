package app.damage;

import static app.damage.DamageScreens.damage;
import static app.damage.DamageScreens.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.AppDriver;
import app.binding.ViewIds;
import app.damage.pip.DamageHistoryFragment;
import app.repair.RepairFragment;
import app.ui.damagereport.DamageReportFragment;

import com.google.gson.JsonObject;
import com.pelvaro.vits.ui.activity.pip_damage.DamageActivity;

import data.local.LocalDamageStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The port damage screen (main menu "Port Damage"): report tab with a photo, history tab, repair with a repair type. */
@RunWith(RobolectricTestRunner.class)
public class PipDamageReportTest {
    private static final String VIN = "MADPIP00000004911";
    // the damage catalogue and repair types, a vehicle on hold with an open damage, and one not on hold
    private static final String DATA = "{'damage_items': [{'id': 4911, 'code': 'TA1', 'damage_type': 'Area', 'detail': 'Bumper'},"
            + " {'id': 4912, 'code': 'TA2', 'damage_type': 'Area', 'detail': 'Rear door'},"
            + " {'id': 4913, 'code': 'TT1', 'damage_type': 'Type', 'detail': 'Dent'},"
            + " {'id': 4914, 'code': 'TS1', 'damage_type': 'Severity', 'detail': 'Minor'},"
            + " {'id': 4915, 'code': 'TP1', 'damage_type': 'Position', 'detail': 'Left'}],"
            + " 'pdi_repair_items': [{'id': 4916, 'item_name': 'Panel replaced', 'item_type': 'repair'},"
            + " {'id': 4917, 'item_name': 'Battery check', 'item_type': 'pdi'}],"
            + " 'vehicles': [{'id': 4911, 'vin': '" + VIN + "', 'hold': true}, {'id': 4912, 'vin': 'MADPIP00000004912'}],"
            + " 'damages': [{'id': 4911, 'kind': 'port', 'vehicle_detail_id': 4911, 'vin': '" + VIN + "', 'damage_area_id': 4911,"
            + "  'damage_type_id': 4913, 'damage_severity_id': 4914, 'damage_position_id': 4915,"
            + "  'damage_remarks': 'dent in the bumper', 'damage_photos': [], 'repair_flag': false}]}";
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        // Not started here: openWithVin or the test itself signs in.
        app = new AppDriver(DATA);
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    private DamageActivity openWithVin(String vin) {
        app.start("Port North");
        DamageActivity screen = (DamageActivity) app.open("Port Damage");
        AppDriver.scanVin(screen, vin);
        return screen;
    }

    /** Fills the report tab: the catalogue's items by their texts, the remark; then Complete. */
    private static void report(View tab, String area, String remark) {
        // Waits until the Position spinner has entries before choosing any item.
        AppDriver.await(() -> ((Spinner) tab.findViewById(ViewIds.spn_position)).getCount() > 0);
        // The area is a parameter, so one test can match the stored damage and another can differ
        // from it.
        AppDriver.choose(tab.findViewById(ViewIds.spn_area), area);
        AppDriver.choose(tab.findViewById(ViewIds.spn_type), "TT1 Dent");
        AppDriver.choose(tab.findViewById(ViewIds.spn_severity), "TS1 Minor");
        AppDriver.choose(tab.findViewById(ViewIds.spn_position), "TP1 Left");
        ((EditText) tab.findViewById(ViewIds.edt_remark)).setText(remark);
        tab.findViewById(ViewIds.btn_complete).performClick();
    }

    @Test
    public void reportWithPhotoGoesToS3AndIntoTheHistory() throws Exception {
        DamageActivity screen = openWithVin(VIN);
        View report = tab(screen, DamageReportFragment.class);
        byte[] photo = DamageScreens.takePhoto(screen, report.findViewById(ViewIds.rclv_photo));
        // TA2 differs from the stored damage's area (4911, TA1 Bumper), so this is not a
        // duplicate.
        report(report, "TA2 Rear door", "dent in the rear door");
        AppDriver.await(() -> damage(app.backend, "dent in the rear door") != null);

        JsonObject sent = damage(app.backend, "dent in the rear door");
        // 4912 is TA2 "Rear door" in DATA.
        assertEquals(4912, sent.get("damage_area_id").getAsInt());
        String key = sent.getAsJsonArray("damage_photos").get(0).getAsJsonObject().get("file_path").getAsString();
        assertArrayEquals(photo, app.backend.objects.get("/vits-photos/" + key));
        RecyclerView history = tab(screen, DamageHistoryFragment.class).findViewById(ViewIds.rclv_history);
        // Two rows: the damage from DATA plus the new one. The adapter may still be null while the
        // tab loads.
        AppDriver.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        // RecyclerView lays out only visible rows; scrolling makes the second row's texts
        // findable.
        history.scrollToPosition(1);
        AppDriver.await(() -> AppDriver.texts(history).contains("dent in the rear door"));
        // The history shows the area's detail text, not its code.
        assertTrue(AppDriver.texts(history).contains("Rear door"));
        // A damage sent straight from this screen leaves nothing in the local store.
        assertTrue(LocalDamageStore.allLocalDamages().isEmpty());
    }

    @Test
    public void damagePickedInTheHistoryIsRepaired() {
        DamageActivity screen = openWithVin(VIN);
        RecyclerView history = tab(screen, DamageHistoryFragment.class).findViewById(ViewIds.rclv_history);
        // One row: the open damage from DATA.
        AppDriver.await(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        RepairFragment dialog = AppDriver.shownFragment(screen, RepairFragment.class);
        // DATA has two pdi_repair_items, and only 4916 has item_type "repair".
        Spinner types = dialog.getView().findViewById(ViewIds.spn_repair_type);
        AppDriver.await(() -> types.getCount() > 0);
        for (int i = 0; i < types.getCount(); i++) {
            assertNotEquals("Battery check", types.getItemAtPosition(i).toString()); // repair types only
        }

        AppDriver.choose(types, "Panel replaced");
        ((EditText) dialog.getView().findViewById(ViewIds.edt_repair_remark)).setText("new bumper");
        dialog.getView().findViewById(ViewIds.btn_complete).performClick();
        // The dialog closes asynchronously after Complete, so wait before reading the backend.
        AppDriver.await(() -> !dialog.isAdded());

        JsonObject repaired = damage(app.backend, "dent in the bumper");
        assertTrue(repaired.get("repair_flag").getAsBoolean());
        // 4916 is "Panel replaced" in DATA.
        assertEquals(4916, repaired.get("repair_type_id").getAsInt());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void refusesVinNotOnHoldAndADamageAlreadyReported() {
        // Started here instead of openWithVin, so the not-on-hold VIN is scanned first.
        app.start("Port North");
        DamageActivity screen = (DamageActivity) app.open("Port Damage");
        AppDriver.scan(screen, "MADPIP00000004912");
        assertEquals("Vehicle MADPIP00000004912 is not on hold", AppDriver.awaitMessage("4912"));

        AppDriver.scanVin(screen, VIN);
        // TA1, TT1, TS1 and TP1 give ids 4911, 4913, 4914 and 4915, matching damage 4911 exactly.
        // Only the remark differs, and it still counts as the same damage.
        report(tab(screen, DamageReportFragment.class), "TA1 Bumper", "the same dent again");
        assertEquals("This damage of " + VIN + " is already reported (damage 4911)", AppDriver.awaitMessage("already reported"));
        // A refused duplicate is neither kept on the device nor sent.
        assertTrue(LocalDamageStore.allLocalDamages().isEmpty());
        assertNull(damage(app.backend, "the same dent again"));
    }
}
