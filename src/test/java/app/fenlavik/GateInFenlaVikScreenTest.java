/*
 * Exercises the self-drive gate-in screen against a backend seeded with two vehicles: one not yet
 * in that carries a customer name, and one already marked gate_in. A scan loads a vehicle, which
 * the tests detect by its customer name appearing on screen. Typing a driver and pressing Complete
 * should store driver and gate_in on the vehicle and remove the customer name from the form. The
 * second test covers both refusals: scanning a vehicle already gated in, and completing without a
 * driver.
 */
package app.fenlavik;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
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

/** Gate in of a self-drive vehicle (Fenla Vik), from the main menu: the scanned vehicle goes in with the typed driver. */
@RunWith(RobolectricTestRunner.class)
public class GateInFenlaVikScreenTest {
    private static final String VIN = "MAGATE00000001201";
    private static final String IN = "MAGATE00000001202";
    private AppDriver app;
    private View screen;

    @Before
    public void start() throws Exception {
        app = new AppDriver("{'vehicles':[" + vehicle(1201, VIN, ",'customer_name':'Nordic Cars'")
                + "," + vehicle(1202, IN, ",'gate_in':true") + "]}");
        app.start("Port North");
        screen = ((Fragment) app.open("Gate In Self Drive")).requireView();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void vehicleGoesInWithTheTypedDriver() {
        AppDriver.scan(app.root, VIN);
        AppDriver.await(() -> shows(screen, "Nordic Cars"));
        // The driver field is taken as the first EditText on the screen, so an EditText added
        // above it in the layout would receive this input instead.
        AppDriver.first(screen, EditText.class).setText("K. Berg");
        screen.findViewById(R.id.btn_complete).performClick();
        // Both conditions are awaited together because the backend write and the screen reset may
        // finish in either order.
        AppDriver.await(() -> app.backend.vehicle(VIN).has("driver") && !shows(screen, "Nordic Cars"));

        assertEquals("K. Berg", app.backend.vehicle(VIN).get("driver").getAsString());
        assertTrue(app.backend.vehicle(VIN).get("gate_in").getAsBoolean());
        assertTrue(shows(screen, VIN)); // the last VIN gated in
    }

    @Test
    public void vehicleAlreadyInAndGateInWithoutDriverAreRefused() {
        AppDriver.scan(app.root, IN);
        assertEquals("Vehicle " + IN + " is already gated in", AppDriver.awaitMessage(""));

        AppDriver.scan(app.root, VIN);
        AppDriver.await(() -> shows(screen, "Nordic Cars"));
        // Complete is pressed with the driver field left empty.
        screen.findViewById(R.id.btn_complete).performClick();
        assertEquals(app.root.getString(R.string.input_driver), AppDriver.shownMessage());
        // gate_in must stay absent, not just false, which shows nothing was written.
        assertFalse(app.backend.vehicle(VIN).has("gate_in"));
    }
}
