// The app's start (README: bash start.sh [user password]); not a test, surefire does not run it. It starts the VITS
// backend stand-in on its seed (stubs/backend/vits-seed.json), points the app at it through the server-address setting,
// launches the launcher activity (LoginActivity) in Robolectric, the app's host, and prints what the screen shows. Given
// a user name and password, it signs in on that screen and prints what comes next: the facility list.

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.AppDriver;

import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.ui.activity.com_login.LoginActivity;
import com.pelvaro.vits.ui.fragment.facility.FacilityDialogFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        if (args.length >= 2) {
            System.setProperty("vits.username", args[0]);
            System.setProperty("vits.password", args[1]);
        }
        Result result = new JUnitCore().run(Request.method(StartApp.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver app = AppDriver.onShippedSeed();
        System.out.println("VITS backend stand-in: " + app.backend.url());
        String username = System.getProperty("vits.username");
        if (username == null) {
            print("Sign-in screen (LoginActivity)", org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get());
        } else if (app.signIn(username, System.getProperty("vits.password")) == null) {
            print("Sign-in screen (LoginActivity)", app.login);
            System.out.println("Sign-in refused: " + AppDriver.shownMessage());
        } else {
            print("Sign-in screen (LoginActivity), before signing in", app.login);
            // the facility dialog lists the user's facilities; with only one, it is chosen at once
            ListView[] list = new ListView[1];
            AppDriver.await(() -> (list[0] = facilityList(app)) != null && list[0].getAdapter() != null
                    || CurrentUser.INSTANCE.facilityId() != -1);
            print("Signed in as " + username + ": main screen (RootActivity)", app.root);
            if (CurrentUser.INSTANCE.facilityId() != -1) {
                System.out.println("Facility: " + CurrentUser.INSTANCE.facilityName() + " (the only one, chosen at once)");
            } else {
                System.out.println("Facility list:");
                for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
                    System.out.println("  " + list[0].getAdapter().getItem(i));
                }
            }
        }
        app.stop();
    }

    private static ListView facilityList(AppDriver app) {
        FacilityDialogFragment dialog = (FacilityDialogFragment) app.root.getSupportFragmentManager()
                .findFragmentByTag(FacilityDialogFragment.class.getName());
        return dialog == null || dialog.getView() == null ? null : AppDriver.first(dialog.getView(), ListView.class);
    }

    // the visible texts and fields of the screen, one a line
    private static void print(String heading, Activity activity) {
        System.out.println("== " + heading);
        for (View view : AppDriver.views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && view.isShown()) {
                TextView text = (TextView) view;
                String kind = view instanceof EditText ? "field" : view instanceof android.widget.Button ? "button" : "text";
                String value = text.getTransformationMethod() instanceof PasswordTransformationMethod && text.length() > 0 ? "********"
                        : text.getText().length() > 0 ? text.getText().toString()
                        : text.getHint() != null ? "(" + text.getHint() + ")" : "";
                if (!value.isEmpty() || view instanceof EditText) {
                    System.out.println("  " + kind + ": " + value);
                }
            }
        }
    }
}
