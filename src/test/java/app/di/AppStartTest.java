/*
 * Runs the app through sign-in with a driver whose backend gets an empty data object, so the user,
 * facility and menu asserted here are what the backend has without test data. The tests cover a
 * full start, sign-in refusals made on the device and by the backend, and a stored session the
 * backend no longer accepts. They also cover changing the server address and the Dagger graph
 * handing both view models one mission repository. Each test builds its own driver and stops it
 * afterwards.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.AppDriver;
import app.binding.ViewIds;
import app.damage.sync.UserSessionStore;
import app.mission.vm.MissionViewModel;
import app.settings.vm.OsUrlViewModel;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteUser;
import com.pelvaro.vits.ui.activity.com_login.LoginActivity;
import com.pelvaro.vits.ui.activity.com_operationSite.OSActivity;
import com.pelvaro.vits.ui.activity.com_root.RootActivity;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void signInAndFacilityShowMainMenu() throws Exception {
        // Signs in and picks Yard East; user 42 and facility 7 are what the session holds
        // afterwards.
        app.start("Yard East");

        assertEquals(42L, CurrentUser.INSTANCE.userId());
        assertEquals(7L, CurrentUser.INSTANCE.facilityId());
        assertEquals("FG Gate In", app.menu().getAdapter().getItem(0));
        assertEquals(5, app.menu().getAdapter().getCount()); // Yard East's four screens and "Log out"
        // the S3 settings the backend handed out: key and secret in the prefs, the rest in awsconfiguration.json
        assertEquals("vits-local-key", Prefs.getString("PREF_KEY_S3", ""));
        String config = new String(Files.readAllBytes(new File(app.root.getFilesDir(), "awsconfiguration.json").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(config.contains("vits-photos"));
        assertFalse(config.contains("vits-local-secret"));
    }

    @Test
    public void refusedSignInKeepsSignInScreen() {
        // A three-letter username fails the length check before anything is sent, so the backend's
        // call log stays empty; a long enough name with a wrong password goes to the backend, and
        // its message is shown.
        assertNull(app.signIn("op1", "secret123"));
        assertEquals(app.login.getString(com.pelvaro.vits.R.string.invalid_username_length), AppDriver.shownMessage());
        assertTrue(app.backend.calls.isEmpty());

        assertNull(app.signIn("operator1", "wrong-pass"));
        assertEquals("Invalid username or password", AppDriver.shownMessage());
        assertFalse(CurrentUser.INSTANCE.isSignedIn());
    }

    @Test
    public void expiredSessionIsToldOnTheFacilityPick() {
        // signed in earlier: the sign-in screen forwards at once, and the backend no longer knows the token
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-expired"));
        // Saved credentials make the sign-in screen start the next screen during setup; launching
        // that started activity is what meets the expired token.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.startActivity(shadowOf(login).getNextStartedActivity());
        assertEquals("Session expired, please sign in again", AppDriver.awaitMessage(""));
        // No facility gets chosen, so facilityId stays -1.
        assertEquals(-1L, CurrentUser.INSTANCE.facilityId());
    }

    @Test
    public void serverAddressSetOnOperationSiteIsWhereSignInGoes() {
        Prefs.putString("PREF_KEY_OS", "https://backend.example/");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(ViewIds.txt_os).performClick();
        OSActivity os = (OSActivity) AppDriver.startActivity(shadowOf(login).getNextStartedActivity());
        ((EditText) os.findViewById(ViewIds.edt_os)).setText("not a server");
        os.findViewById(ViewIds.btn_complete).performClick();
        assertEquals(os.getString(com.pelvaro.vits.R.string.invalid_os), AppDriver.shownMessage());
        // The rejected address leaves the stored one unchanged.
        assertEquals("https://backend.example/", Prefs.getString("PREF_KEY_OS", ""));

        // a valid address is kept by the screen's view model (the screen then restarts the process, which a test can't)
        component().getViewModelFactory().create(OsUrlViewModel.class).saveOs(app.backend.url());
        // After the backend's URL is saved, signing in reaches RootActivity and the backend logs
        // the authentication POST as its first call, so the request went to the saved address.
        assertTrue(app.signIn("operator1", "secret123") instanceof RootActivity);
        assertEquals("POST v2/authentication", app.backend.calls.get(0));
    }

    private static AppComponent component() {
        // Each call builds a new component over the Robolectric application, so shared instances
        // are compared using one component.
        return (AppComponent) DaggerAppComponent.builder().create((BaseApp) RuntimeEnvironment.getApplication());
    }

    @Test
    public void screensShareOneMissionQueue() {
        AppComponent component = component();
        MissionViewModel first = component.getViewModelFactory().create(MissionViewModel.class);
        MissionViewModel second = component.getViewModelFactory().create(MissionViewModel.class);
        // Two view models made by one component's factory hold the same missionRepo instance.
        assertSame(first.missionRepo, second.missionRepo);
    }
}
