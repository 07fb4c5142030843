package a.a.a.a.a.buyoffinspection;

import static app.AppDriver.shows;
import static app.AppDriver.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import app.AppDriver;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buy-off inspection, from the main menu: a vehicle without damage is bought off; a hold is released only on confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BuyOffScreenTest {
    private static final String VIN = "MAGATE00000001801";
    private static final String DAMAGED = "MAGATE00000001802";
    private AppDriver app;
    private BuyOffInspectionFragment fragment;
    private View screen;

    @Before
    public void start() throws Exception {
        app = new AppDriver("{'vehicles':[" + vehicle(1801, VIN, ",'body_type':'SUV','country':'Norway'") + ","
                + vehicle(1802, DAMAGED, "") + "],'damages':[{'id':1802,'vin':'" + DAMAGED + "'}]}");
        app.start("Port North");
        // Cast to the fragment type because the hold test reads its view model.
        fragment = (BuyOffInspectionFragment) app.open("Buy Off Inspection");
        screen = fragment.requireView();
    }

    @After
    public void stop() {
        app.stop();
    }

    private void load(String vin) {
        AppDriver.scan(app.root, vin);
        // A damaged vehicle ends with a message instead of the country, so either one ends the
        // wait.
        AppDriver.await(() -> shows(screen, "Norway") || AppDriver.shownMessage() != null);
        screen.findViewById(R.id.swi_inspection).performClick(); // the vehicle is OK
    }

    @Test
    public void vehicleWithoutDamageIsBoughtOff() {
        load(VIN);
        screen.findViewById(R.id.btn_complete).performClick();
        AppDriver.awaitMessage("Completed");

        assertTrue(app.backend.vehicle(VIN).get("buy_off").getAsBoolean());
        assertFalse(shows(screen, "Norway"));
    }

    @Test
    public void damageSwitchBeforeAScanOpensNothing() {
        // A touch that ends at (0, 0) is sent instead of a click; no activity start may follow.
        screen.findViewById(R.id.swi_damage).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertNull(shadowOf(app.root).getNextStartedActivity());
    }

    @Test
    public void damagedVehicleIsNotTaken() {
        load(DAMAGED);

        assertEquals(app.root.getString(R.string.msg_vehicle_has_damage), AppDriver.shownMessage());
    }

    @Test
    public void holdSetMeanwhileIsReleasedOnlyOnConfirmation() {
        load(VIN);
        // The screen loaded the vehicle without a hold, so the first completion meets data it has
        // not seen and is answered with try again.
        app.backend.vehicle(VIN).addProperty("hold", true);
        screen.findViewById(R.id.btn_complete).performClick();
        assertEquals(app.root.getString(R.string.msg_try_again), AppDriver.awaitMessage(""));

        // the vehicle is loaded again, now with its hold
        AppDriver.await(() -> fragment.getFrgmVM().getSelectedDamage().getValue() != null
                && fragment.getFrgmVM().getSelectedDamage().getValue().holdFlag);
        screen.findViewById(R.id.btn_complete).performClick();
        // The second completion, now knowing the hold, asks to release it; btnRight confirms.
        assertEquals(app.root.getString(R.string.msg_release_hold), AppDriver.awaitMessage("Release the hold"));
        AppDriver.answerDialog(app.root, R.id.btnRight);
        // waits for the end of the buy-off, so that no answer is left to reach the next test
        AppDriver.awaitMessage("Completed");

        assertTrue(app.backend.vehicle(VIN).get("buy_off").getAsBoolean());
        assertFalse(app.backend.vehicle(VIN).get("hold").getAsBoolean());
    }
}
