package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.event.UiEvent;
import app.login.LoginViewModel;
import app.mission.vm.MissionViewModel;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts with its component; the sign-in view model it hands out signs the user in against the set server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // one account: operator1 / secret123 -> user 42 with token tok-42; the AWS settings answer only to that token
        server.createContext("/api/v2/authentication", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add("login " + form);
            boolean ok = form.contains("username=operator1") && form.contains("password=secret123");
            respond(exchange, ok ? 200 : 401, ok ? "{\"user_id\":42,\"username\":\"operator1\",\"access_token\":\"tok-42\"}"
                    : "{\"message\":\"Invalid username or password\"}");
        });
        server.createContext("/api/v2/aws_configs", exchange -> {
            boolean ok = "tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"));
            respond(exchange, ok ? 200 : 401, ok ? "{\"s3_key\":\"AK42\",\"s3_secret\":\"SK42\",\"S3TransferUtility\":{\"Default\":{\"Bucket\":\"vits-photos\"}}}"
                    : "{\"message\":\"Unauthorized\"}");
        });
        server.start();
        Prefs.putString("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static AppComponent component() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        return (AppComponent) DaggerAppComponent.builder().create(app);
    }

    @Test
    public void signsInAndKeepsSessionAndStorageSettings() throws Exception {
        LoginViewModel viewModel = component().getViewModelFactory().create(LoginViewModel.class);
        viewModel.login("operator1", "secret123");
        for (int i = 0; i < 300 && (!CurrentUser.INSTANCE.isSignedIn() || Boolean.TRUE.equals(viewModel.getLoading().getValue())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(CurrentUser.INSTANCE.isSignedIn());
        assertEquals(42L, CurrentUser.INSTANCE.userId());
        assertEquals("AK42", Prefs.getString("PREF_KEY_S3", ""));
        File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "awsconfiguration.json");
        String json = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        assertTrue(json.contains("vits-photos"));
        assertFalse(json.contains("SK42"));
    }

    @Test
    public void shortUsernameIsRefusedBeforeAnyRequest() {
        LoginViewModel viewModel = component().getViewModelFactory().create(LoginViewModel.class);
        viewModel.login("op1", "secret123");

        UiEvent.ShowMessage message = (UiEvent.ShowMessage) viewModel.getUiEvent().getValue();
        assertEquals(Integer.valueOf(R.string.invalid_username_length), message.messageRes);
        assertTrue(requests.isEmpty());
        assertFalse(CurrentUser.INSTANCE.isSignedIn());
    }

    @Test
    public void signOutLeavesNoSessionBehind() throws Exception {
        signsInAndKeepsSessionAndStorageSettings();
        Prefs.putLong("PREF_KEY_FACILITY_ID", 7L);
        MissionViewModel rootViewModel = component().getViewModelFactory().create(MissionViewModel.class);
        rootViewModel.clearUserData(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 300 && rootViewModel.getEvents().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(UiEvent.ClearedEvent.class, rootViewModel.getEvents().getValue().getClass());
        assertFalse(CurrentUser.INSTANCE.isSignedIn());
        assertEquals(-1L, CurrentUser.INSTANCE.facilityId());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "awsconfiguration.json").exists());
    }

    @Test
    public void screensShareOneMissionQueue() {
        AppComponent component = component();
        MissionViewModel first = component.getViewModelFactory().create(MissionViewModel.class);
        MissionViewModel second = component.getViewModelFactory().create(MissionViewModel.class);
        assertSame(first.missionRepo, second.missionRepo);
    }
}
