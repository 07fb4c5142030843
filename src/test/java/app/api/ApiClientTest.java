package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.damage.sync.UserSessionStore;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import s.a.j;
import w.h0;

/** ApiClient talks to the server the user set, sending the session's token and facility with each call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // vehicle MA3VIN0000001 is parked at A-01 in facility 3; the search answers only to user 42's token there
        server.createContext("/api/v2/vehicles/search", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("ACCESS-TOKEN");
            String facility = exchange.getRequestHeaders().getFirst("ACCESS-FACILITY");
            String query = exchange.getRequestURI().getQuery();
            boolean allowed = "tok-42".equals(token) && "3".equals(facility);
            boolean found = query.contains("vin=MA3VIN0000001");
            respond(exchange, !allowed ? 401 : found ? 200 : 404, !allowed ? "{\"message\":\"Unauthorized\"}"
                    : found ? "{\"id\":11,\"vin\":\"MA3VIN0000001\",\"parking_location\":\"A-01\"}" : "{\"message\":\"Not found\"}");
        });
        server.start();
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

    @Test
    public void searchSendsSessionHeadersToTheSetServer() {
        a.g.a.a_2.b(RuntimeEnvironment.getApplication(), "com.pelvaro.vits");
        a.g.a.a_2.b("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));
        Prefs.putLong("PREF_KEY_FACILITY_ID", 3L);

        ApiClient apiClient = new ApiClientProvider(LogHelper::new).get();
        j<h0> call = apiClient.getScreenData("MA3VIN0000001", "P_TLG_07_Manual_Location", 5L,
                CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token());

        JsonObject vehicle = JsonParser.parseString(call.blockingFirst().m()).getAsJsonObject();
        assertEquals("A-01", vehicle.get("parking_location").getAsString());
    }
}
