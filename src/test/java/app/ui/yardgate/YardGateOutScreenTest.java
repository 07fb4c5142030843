/*
 * Exercises the two yard gate out screens, TLG and BNA, against a backend whose one yard has two
 * slots holding the first two vehicles, plus a third vehicle with no location. Opening a screen
 * takes the first bay fragment from the lane pager and waits for its transporter spinner to fill.
 * VINs are then scanned into that bay, a truck number is typed, and complete sends the bay. The
 * assertions read the vehicles' yard_gate_out records, the yard slots and the shown message.
 */
package app.ui.yardgate;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static app.AppDriver.yard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.AppDriver;
import app.binding.ScannableActivity;
import app.damage.ui.DamagePagerAdapter;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Yard gate out (TLG and BNA), from the main menu: the VINs scanned into a bay leave their slots on the truck. */
@RunWith(RobolectricTestRunner.class)
public class YardGateOutScreenTest {
    private static final String FIRST = "MAGATE00000001701";
    private static final String SECOND = "MAGATE00000001702";
    /**
     * Seeded with an empty extra fragment, so it has no location and is refused as not in the
     * yard.
     */
    private static final String AWAY = "MAGATE00000001703";
    private AppDriver app;
    private ScannableActivity screen;
    private View bay;

    @Before
    public void start() throws Exception {
        // The yard maps slot Y1-01 to FIRST and Y1-02 to SECOND, matching each vehicle's location.
        // The single transporter's id, 1701, is what the sent record must carry.
        app = new AppDriver("{'vehicles':[" + vehicle(1701, FIRST, ",'location':'Y1-01'") + "," + vehicle(1702, SECOND, ",'location':'Y1-02'") + ","
                + vehicle(1703, AWAY, "") + "],'yards':[" + yard(1701, "Y1-01=" + FIRST, "Y1-02=" + SECOND)
                + "],'transporters':[{'id':1701,'short_name':'Nordic Haul'}]}");
        app.start("Port North");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void open(String menu) {
        screen = (ScannableActivity) app.open(menu);
        // The bay is the view of the pager adapter's first fragment, so every later lookup and
        // check in these tests works inside bay 1.
        bay = ((DamagePagerAdapter) ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.vpg_lane)).getAdapter())
                .getFragmentAt(0).requireView();
        // Waiting for spinner entries means the transporter list is loaded before any scan or
        // send.
        AppDriver.await(() -> ((Spinner) bay.findViewById(R.id.spn_transporter)).getCount() > 0);
    }

    /**
     * Scans, then waits until the bay shows the VIN, so the next scan or send sees it added.
     */
    private void scan(String vin) {
        AppDriver.scan(screen, vin);
        AppDriver.await(() -> shows(bay, vin));
    }

    private void send(String truck) {
        ((EditText) bay.findViewById(R.id.edt_trailer)).setText(truck);
        screen.findViewById(R.id.btn_complete).performClick();
        // Waits for whatever message follows the send; the refusal test relies on this to catch
        // the missing-truck message as well as success.
        AppDriver.awaitMessage("");
    }

    @Test
    public void tlgBayLeavesOnTheTruck() {
        open("Yard Gate Out");
        // Only the TLG test taps the bay's first VIN row before scanning; the BNA test scans
        // straight away.
        bay.findViewById(R.id.txt_vin_value_1).performClick();
        scan(FIRST);
        scan(SECOND);
        send("TRK-77");

        JsonObject out = app.backend.vehicle(SECOND).getAsJsonObject("yard_gate_out");
        assertEquals("TRK-77", out.get("truck_no").getAsString());
        assertEquals(1701, out.get("transporter_id").getAsInt());
        // SECOND is the second VIN scanned into the bay, so its sequence is 2.
        assertEquals(2, out.get("sequence").getAsInt());
        assertTrue(app.backend.vehicle(FIRST).has("yard_gate_out"));
        // The first entry of backend.slots(3) has its vin cleared to JSON null once the bay is
        // sent.
        assertTrue(app.backend.slots(3).get(0).get("vin").isJsonNull());
        assertEquals(app.root.getString(R.string.msg_yard_gate_out_success), AppDriver.shownMessage());
        // After a successful send, the bay no longer shows the VIN that left.
        assertFalse(shows(bay, FIRST));
    }

    @Test
    public void vehicleNotInTheYardSecondScanAndMissingTruckAreRefused() {
        open("Yard Gate Out");
        AppDriver.scan(screen, AWAY);
        // AWAY has no location, so it is refused before it enters the bay.
        assertEquals("Vehicle " + AWAY + " is not in the yard", AppDriver.awaitMessage(""));

        scan(FIRST);
        // A repeat scan of a VIN already in bay 1 is refused, and the message names the bay.
        AppDriver.scan(screen, FIRST);
        assertEquals("VIN " + FIRST + " already scanned in Bay 1", AppDriver.shownMessage());

        // Sending with an empty truck number is refused, and no yard_gate_out is written for
        // FIRST.
        send("");
        assertEquals(app.root.getString(R.string.msg_input_trailer_no), AppDriver.shownMessage());
        assertFalse(app.backend.vehicle(FIRST).has("yard_gate_out"));
    }

    @Test
    public void bnaBayLeavesOnTheTruck() {
        open("Yard Gate Out BNA");
        scan(FIRST);
        send("TRK-78");

        // The BNA variant writes the same yard_gate_out record, checked here only for its truck
        // number.
        assertEquals("TRK-78", app.backend.vehicle(FIRST).getAsJsonObject("yard_gate_out").get("truck_no").getAsString());
        assertEquals(app.root.getString(R.string.msg_yard_gate_out_success), AppDriver.shownMessage());
    }
}
