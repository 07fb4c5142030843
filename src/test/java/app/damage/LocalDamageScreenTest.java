/*
 * Drives the on-device damage flow end to end through the driver. A job screen is opened and a VIN
 * scanned, and its damage switch opens DamageLocalActivity, where a photo and the form are saved.
 * Completing the job screen afterwards is what sends the damage and its photo to the backend. Each
 * test then checks the backend's record, that the stored photo bytes equal the ones the camera
 * wrote, and that the local store ends up empty. A driver with the test data is started before
 * each test and stopped after it.
 */
package app.damage;

import static app.damage.DamageScreens.damage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.AppDriver;
import app.binding.ViewIds;
import app.databinding.DamageEntryBinding;
import app.vehicle.damage.ScanListFragment;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity;

import data.local.LocalDamageStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A damage kept on the device (DamageLocalActivity, from the damage switch of the FB in and receiving screens): saved
 * with its photo, then sent by the screen that opened it once its own job is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDamageScreenTest {
    /**
     * Each VIN is also one of DATA's vehicles, one per test: the FB In test scans FB_VIN and the
     * receiving test scans PORT_VIN.
     */
    private static final String FB_VIN = "MADLOC00000004921";
    private static final String PORT_VIN = "MADLOC00000004922";
    /**
     * The catalogue has one item per damage_type, and the port form shows each as code and detail,
     * so the item with id 4921 and code LA1 shows as "LA1 Roof", which savePortDamage picks for
     * the area spinner. Only the port vehicle carries an inspection.
     */
    private static final String DATA = "{'damage_items': [{'id': 4921, 'code': 'LA1', 'damage_type': 'Area', 'detail': 'Roof'},"
            + " {'id': 4922, 'code': 'LT1', 'damage_type': 'Type', 'detail': 'Hail'},"
            + " {'id': 4923, 'code': 'LS1', 'damage_type': 'Severity', 'detail': 'Minor'},"
            + " {'id': 4924, 'code': 'LP1', 'damage_type': 'Position', 'detail': 'Center'}],"
            + " 'vehicles': [{'id': 4921, 'vin': '" + FB_VIN + "'}, {'id': 4922, 'vin': '" + PORT_VIN + "', 'inspections':"
            + "  [{'id': 1, 'name': 'Shipping mark correct', 'field_type': 'boolean', 'default_value': 'true'}]}]}";
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver(DATA);
        // Both tests open their job screens from the menu of this facility once the app has
        // started there.
        app.start("Port North");
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** Taps the damage switch of the screen: the damage screen it opens. */
    private DamageLocalActivity openDamageSwitch(View screen) {
        // The switch gets a single ACTION_UP event at (0, 0) with equal down and event times
        // rather than a click. Robolectric only records the activity the root starts, so it is
        // read from the root's shadow and launched by the driver.
        long now = SystemClock.uptimeMillis();
        screen.findViewById(ViewIds.swi_damage).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        return (DamageLocalActivity) AppDriver.startActivity(shadowOf(app.root).getNextStartedActivity());
    }

    @Test
    public void gmDamageGoesOutWithTheFbIn() throws Exception {
        View fbIn = ((Fragment) app.open("FB In")).requireView();
        AppDriver.scan(app.root, FB_VIN);
        // Waiting for the VIN to show on the screen makes sure the scan has been handled before
        // the damage switch is used.
        AppDriver.await(() -> AppDriver.texts(fbIn).contains(FB_VIN));
        DamageLocalActivity local = openDamageSwitch(fbIn);
        View form = AppDriver.shownFragment(local, ScanListFragment.class).requireView();
        byte[] photo = DamageScreens.takePhoto(local, form.findViewById(ViewIds.rclv_photo));
        AppDriver.choose(form.findViewById(ViewIds.spn_parts), "Tailgate");
        ((EditText) form.findViewById(ViewIds.edt_remark)).setText("tailgate dented");
        form.findViewById(ViewIds.btn_complete).performClick();
        // Saving closes the damage screen and leaves exactly one pending PMS damage in the local
        // store.
        assertTrue(local.isFinishing());
        assertEquals(1, LocalDamageStore.pendingDamagePMS().size());

        ((EditText) fbIn.findViewById(ViewIds.edt_km_reading)).setText("1250");
        // Completing FB In after a km reading is what sends the pending damage; the await polls
        // the backend until a damage with this remark exists.
        fbIn.findViewById(ViewIds.btn_complete).performClick();
        AppDriver.await(() -> damage(app.backend, "tailgate dented") != null);

        JsonObject sent = damage(app.backend, "tailgate dented");
        assertEquals("P_MMB_09_Damage", sent.get("screen_name").getAsString());
        // The photo's file_path is the key of the object stored under /vits-photos/, whose bytes
        // must equal the JPEG that takePhoto wrote.
        String key = sent.getAsJsonArray("damage_photos").get(0).getAsJsonObject().get("file_path").getAsString();
        assertArrayEquals(photo, app.backend.objects.get("/vits-photos/" + key));
        // The pending list may empty later than the backend record appears, hence a second await
        // before the check.
        AppDriver.await(() -> LocalDamageStore.pendingDamagePMS().isEmpty());
        assertTrue(LocalDamageStore.pendingDamagePMS().isEmpty());
    }

    private static DamageEntryBinding portForm(DamageLocalActivity local) {
        // The port form is a data-bound layout, so its binding is fetched from the
        // ScanDetailFragment's view and its widgets are reached through binding fields instead of
        // view ids.
        return DataBindingUtil.getBinding(AppDriver.shownFragment(local, ScanDetailFragment.class).requireView());
    }

    /** Fills the port damage form with the test's catalogue items and saves it. */
    private static void savePortDamage(DamageLocalActivity local, String remark) {
        DamageEntryBinding form = portForm(local);
        // Waits until the position spinner has items, so the catalogue has reached the form before
        // any choice is made; each label is the item's code and detail joined by a space.
        AppDriver.await(() -> form.mSpinnerPosition.getCount() > 0);
        AppDriver.choose(form.mSpinnerArea, "LA1 Roof");
        AppDriver.choose(form.mSpinnerType, "LT1 Hail");
        AppDriver.choose(form.mSpinnerSeverity, "LS1 Minor");
        AppDriver.choose(form.mSpinnerPosition, "LP1 Center");
        form.mRemarkEdit.setText(remark);
        form.mSubmitButton.performClick();
    }

    @Test
    public void portDamageGoesOutWithTheReceivingOnce() throws Exception {
        View receiving = ((Fragment) app.open("Receiving Inspection")).requireView();
        AppDriver.scan(app.root, PORT_VIN);
        AppDriver.await(() -> AppDriver.texts(receiving).contains(PORT_VIN));
        DamageLocalActivity local = openDamageSwitch(receiving);
        // The photo goes through the binding's photo list before the form is filled.
        byte[] photo = DamageScreens.takePhoto(local, portForm(local).mPhotoList);
        savePortDamage(local, "hail on the roof");
        assertTrue(local.isFinishing());

        // Opening the switch again for the same VIN and saving a second damage is refused with the
        // duplicated-damage message, and the store still holds only the first one.
        DamageLocalActivity again = openDamageSwitch(receiving);
        savePortDamage(again, "hail again");
        assertEquals(again.getString(R.string.msg_duplicated_damage, PORT_VIN), AppDriver.shownMessage());
        assertEquals(1, LocalDamageStore.allLocalDamages().size());

        receiving.findViewById(ViewIds.btn_complete).performClick();
        AppDriver.await(() -> damage(app.backend, "hail on the roof") != null);
        JsonObject sent = damage(app.backend, "hail on the roof");
        // 4921 is the id of the catalogue item chosen as "LA1 Roof".
        assertEquals(4921, sent.get("damage_area_id").getAsInt());
        String key = sent.getAsJsonArray("damage_photos").get(0).getAsJsonObject().get("file_path").getAsString();
        assertArrayEquals(photo, app.backend.objects.get("/vits-photos/" + key));
        AppDriver.await(() -> LocalDamageStore.allLocalDamages().isEmpty());
        assertTrue(LocalDamageStore.allLocalDamages().isEmpty());
    }
}
