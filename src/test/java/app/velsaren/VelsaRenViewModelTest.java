package app.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.sync.MissionQueue;
import app.damage.sync.ShipmentSync;
import app.damage.sync.UserSessionStore;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.obj.RemoteUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Post PDI out: a scanned VIN is released for the chosen shipment; the counter follows and is reset on demand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelsaRenViewModelTest {
    private static final String VIN = "MA3PDO0000001";
    private HttpServer server;
    private final Set<String> released = new HashSet<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // one vehicle waits in post PDI for shipment 5; releasing it twice is refused
        server.createContext("/api/v1/post_pdi/post_pdi_out/release", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (!query.contains("vin=" + VIN) || !query.contains("process_id=9") || !form.equals("shipment_id=5")) {
                respond(exchange, 404, "{\"message\":\"Vehicle not in this shipment\"}");
            } else if (!released.add(VIN)) {
                respond(exchange, 422, "{\"message\":\"Vehicle already released\"}");
            } else {
                respond(exchange, 200, "{\"message\":\"Vehicle released\"}");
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
    public void scannedVinIsReleasedCountedAndTheCounterResets() throws InterruptedException {
        VelsaRenViewModel vm = new VelsaRenViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.shipmentSync = new ShipmentSync();
        vm.shipmentSync.apiClient = new ApiClientProvider(LogHelper::new).get();

        vm.onScanned(VIN, 5L, 9L);
        await(() -> vm.getShipmentInfo().getValue() != null);
        assertTrue(released.contains(VIN));
        assertEquals("History: " + VIN + " released", vm.getShipmentInfo().getValue());
        assertNull(vm.getShipmentNo().getValue());
        assertEquals(Integer.valueOf(1), vm.getScanCount().getValue());
        assertEquals(1, a.g.a.a_2.a("PREF_KEY_COUNT_POST_PDI_OUT", 0));

        // released again: the server's refusal is shown and the counter stays
        vm.onScanned(VIN, 5L, 9L);
        await(() -> "Vehicle already released".equals(((UiEvent.ShowMessage) vm.getEvents().getValue()).message));
        assertFalse(((UiEvent.ShowMessage) vm.getEvents().getValue()).isSuccess);
        assertEquals(Integer.valueOf(1), vm.getScanCount().getValue());

        // the "reset counter" dialog's yes (mode 109)
        vm.resetCounter();
        assertEquals(Integer.valueOf(0), vm.getScanCount().getValue());
        assertEquals(0, a.g.a.a_2.a("PREF_KEY_COUNT_POST_PDI_OUT", 0));
    }
}
