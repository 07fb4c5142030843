package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.binding.ViewIds;
import app.mainmenu.MainMenuFragment;

import com.pelvaro.vits.ui.activity.com_login.LoginActivity;
import com.pelvaro.vits.ui.activity.com_root.RootActivity;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts on the sign-in screen; signing in there opens the root screen with its main menu. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void signInOpensRootWithMainMenu() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().endsWith("authentication")
                    ? "{\"user_id\":42,\"username\":\"operator1\",\"access_token\":\"tok-42\"}"
                    : "{\"s3_key\":\"AK42\",\"S3TransferUtility\":{\"Default\":{\"Bucket\":\"vits-photos\"}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Prefs.putString("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(ViewIds.edt_username)).setText("operator1");
        ((EditText) login.findViewById(ViewIds.edt_password)).setText("secret123");
        login.findViewById(ViewIds.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }

        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity root = Robolectric.buildActivity(RootActivity.class, next).setup().get();
        assertNotNull(root.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()));
    }
}
