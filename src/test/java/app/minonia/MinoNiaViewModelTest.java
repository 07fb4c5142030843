package app.minonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.sync.MissionQueue;
import app.damage.sync.UserSessionStore;
import app.damage.sync.VinRequestService;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.obj.RemoteUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Return to plant: the scanned VIN is sent back to the plant with the remark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MinoNiaViewModelTest {
    private static final String VIN = "MA3RTP0000001";
    private HttpServer server;
    // vin -> return remark of the vehicles returned to plant
    private final Map<String, String> returned = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/vehicles/returned_to_plant", exchange -> {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String vin = body.get("vin").getAsString();
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (returned.containsKey(vin)) {
                respond(exchange, 422, "{\"message\":\"Already returned to plant\"}");
            } else {
                returned.put(vin, body.get("return_to_plant_remark").getAsString());
                respond(exchange, 200, "{\"message\":\"Returned to plant\"}");
            }
        });
        server.start();
        a.g.a.a_2.b(RuntimeEnvironment.getApplication(), "com.pelvaro.vits");
        a.g.a.a_2.b("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scannedVinIsReturnedToPlantWithTheRemark() throws InterruptedException {
        MinoNiaViewModel vm = new MinoNiaViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vinRequestService = new VinRequestService();
        vm.vinRequestService.apiClient = new ApiClientProvider(LogHelper::new).get();

        vm.onScanned(VIN, 3L);
        assertEquals(VIN, vm.getResult().getValue().vin);

        vm.submitRemark("Wrong colour", 3L);
        await(() -> vm.getClearRemarkEvent().getValue() != null);

        assertEquals("Wrong colour", returned.get(VIN));
        assertEquals("Returned to plant", ((UiEvent.ShowMessage) vm.getCommand().getValue()).message);
        assertNull(vm.getResult().getValue());
    }
}
