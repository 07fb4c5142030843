package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.damage.sync.UserSessionStore;
import app.event.UiEvent;
import app.ui.operations.facility.FacilityViewModel;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteAccessLevel;
import com.pelvaro.vits.obj.RemoteUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After sign-in the user picks a facility; the pick and the screens allowed there are kept for the session. */
@RunWith(RobolectricTestRunner.class)
public class FacilityChoiceTest {
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // user 42 (token tok-42) works in facilities 3 and 7; in 7 it may open the manual location screen
        server.createContext("/api/v2/authentication/facilities", exchange -> {
            boolean ok = "tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"));
            respond(exchange, ok ? 200 : 401, ok ? "{\"data\":[{\"attributes\":{\"id\":3,\"facility_name\":\"Port North\"}},"
                    + "{\"attributes\":{\"id\":7,\"facility_name\":\"Yard East\"}}]}" : "{\"message\":\"Session expired\"}");
        });
        server.createContext("/api/v2/authentication/screens", exchange -> {
            boolean ok = "tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                    && exchange.getRequestURI().getQuery().contains("facility_id=7");
            respond(exchange, ok ? 200 : 403, ok ? "{\"data\":[{\"attributes\":{\"id\":1,\"screen_name\":\"P_TLG_07_Manual_Location\","
                    + "\"system_type\":\"MOBILE\",\"menu_title\":\"Manual location\",\"process_id\":5}}]}" : "{\"message\":\"Forbidden\"}");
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

    private static FacilityViewModel viewModel(String token) {
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", token));
        AppComponent component = (AppComponent) DaggerAppComponent.builder().create((BaseApp) RuntimeEnvironment.getApplication());
        return component.getViewModelFactory().create(FacilityViewModel.class);
    }

    private static void awaitValue(LiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 300 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void chosenFacilityAndItsScreensAreKept() throws InterruptedException {
        FacilityViewModel viewModel = viewModel("tok-42");
        viewModel.loadFacilities();
        awaitValue(viewModel.getItems());
        assertEquals(2, viewModel.getItems().getValue().size());

        viewModel.select(viewModel.getItems().getValue().get(1));
        for (int i = 0; i < 300 && !viewModel.getSelected().getValue(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(7L, CurrentUser.INSTANCE.facilityId());
        assertEquals("Yard East", CurrentUser.INSTANCE.facilityName());
        List<RemoteAccessLevel> screens = CurrentUser.INSTANCE.accessLevel();
        assertEquals("P_TLG_07_Manual_Location", screens.get(0).getScreenCode());
        assertEquals(5L, screens.get(0).getProcessCardId());
    }

    @Test
    public void refusedSessionShowsServerMessageAndKeepsNoFacility() throws InterruptedException {
        FacilityViewModel viewModel = viewModel("tok-old");
        viewModel.loadFacilities();
        awaitValue(viewModel.getEvents());

        assertEquals("Session expired", ((UiEvent.ShowMessage) viewModel.getEvents().getValue()).message);
        assertTrue(viewModel.getItems().getValue() == null);
        assertEquals(-1L, CurrentUser.INSTANCE.facilityId());
    }
}
