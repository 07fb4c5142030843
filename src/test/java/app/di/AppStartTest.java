package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppDriver;

import com.pelvaro.vits.obj.CurrentUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on the sign-in screen; signing in and picking a facility shows that facility's main menu. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver("{}");
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void signInAndFacilityShowMainMenu() {
        app.start("Yard East");

        assertEquals(7L, CurrentUser.INSTANCE.facilityId());
        assertEquals("FG Gate In", app.menu().getAdapter().getItem(0));
        assertEquals(5, app.menu().getAdapter().getCount()); // Yard East's four screens and "Log out"
        assertTrue(app.backend.calls.contains("GET v2/aws_configs"));
    }

    @Test
    public void wrongPasswordKeepsSignInScreen() {
        assertNull(app.signIn("operator1", "wrong-pass"));
        assertEquals("Invalid username or password", AppDriver.shownMessage());
        assertNull(app.root);
    }
}
