package a.a.a.a.a.backtoplant;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static app.AppDriver.yard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.AppDriver;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back to plant, from the main menu: the scanned vehicle leaves its slot for the plant with the typed remark. */
@RunWith(RobolectricTestRunner.class)
public class BackToPlantScreenTest {
    private static final String VIN = "MAGATE00000001501";
    private static final String AWAY = "MAGATE00000001502";
    private AppDriver app;
    private View screen;

    @Before
    public void start() throws Exception {
        // AWAY gets no extra fields, so it is neither gated in nor placed in any yard.
        app = new AppDriver("{'vehicles':[" + vehicle(1501, VIN, ",'gate_in':true,'location':'B1-01'") + "," + vehicle(1502, AWAY, "")
                + "],'yards':[" + yard(1501, "B1-01=" + VIN) + "]}");
        app.start("Port North");
        screen = ((Fragment) app.open("Back To Plant")).requireView();
    }

    @After
    public void stop() {
        app.stop();
    }

    private void send(String remark) {
        ((EditText) screen.findViewById(R.id.edt_remark)).setText(remark);
        screen.findViewById(R.id.btn_complete).performClick();
    }

    @Test
    public void vehicleLeavesItsSlotForThePlantWithTheRemark() {
        AppDriver.scan(app.root, VIN);
        // Waits for the scanned vehicle to load before the remark is sent.
        AppDriver.await(() -> shows(screen, VIN));
        send("Paint defect on door");
        AppDriver.awaitMessage(VIN + " sent back to plant");

        assertEquals("Paint defect on door", app.backend.vehicle(VIN).get("back_to_plant").getAsString());
        assertTrue(app.backend.slots(3).get(0).get("vin").isJsonNull());
        assertEquals(VIN + " sent back to plant", AppDriver.shownMessage());
    }

    @Test
    public void vehicleNotInTheYardAndMissingRemarkAreRefused() {
        AppDriver.scan(app.root, AWAY);
        // An empty part accepts the first message, which must be the refusal.
        assertEquals("Vehicle " + AWAY + " is not in the yard", AppDriver.awaitMessage(""));

        AppDriver.scan(app.root, VIN);
        AppDriver.await(() -> shows(screen, VIN));
        send("");
        assertEquals("remark is missing", AppDriver.awaitMessage("remark is missing"));
        // Nothing was recorded for the refused send.
        assertFalse(app.backend.vehicle(VIN).has("back_to_plant"));
    }
}
