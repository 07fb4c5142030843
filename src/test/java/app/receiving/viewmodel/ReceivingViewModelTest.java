package app.receiving.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.sync.DamageRepository2;
import app.damage.sync.MissionQueue;
import app.damage.sync.UserSessionStore;
import app.damage.sync.VinRequestService;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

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

/** Receiving: the scanned vehicle is received with its checks and the screen's counter goes up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceivingViewModelTest {
    private HttpServer server;
    // received vin -> the form sent
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/vehicles/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String vin = query.replaceAll(".*vin=([^&]*).*", "$1");
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                    || !query.contains("screen_name=P_PRT_01_Receiving&")) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (exchange.getRequestURI().getPath().endsWith("/search")) {
                respond(exchange, 200, "{\"id\":7,\"vin\":\"" + vin + "\"}");
            } else if (received.containsKey(vin)) {
                respond(exchange, 422, "{\"message\":\"Vehicle already received\"}");
            } else {
                received.put(vin, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                respond(exchange, 200, "{\"message\":\"Vehicle received\"}");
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

    private ReceivingViewModel scanned(String vin) throws InterruptedException {
        ReceivingViewModel vm = new ReceivingViewModel(new DamageRepository2());
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vehicleRepo = new VinRequestService();
        vm.vehicleRepo.apiClient = new ApiClientProvider(LogHelper::new).get();
        vm.onScanned(vin, 3L);
        await(() -> vm.getVehicle().getValue() != null);
        return vm;
    }

    @Test
    public void scannedVehicleIsReceivedWithItsChecksAndCounted() throws InterruptedException {
        ReceivingViewModel vm = scanned("MA3RCV0000007");
        vm.getVehicle().getValue().fuelShort = true;

        vm.submitReceiving("scratch on door", 3L);
        await(() -> vm.getEvents().getValue() instanceof UiEvent.ShowMessage);

        assertEquals("Vehicle received", ((UiEvent.ShowMessage) vm.getEvents().getValue()).message);
        String form = received.get("MA3RCV0000007");
        assertTrue(form, form.contains("ns_fuel_short=true") && form.contains("inspection_remarks=scratch%20on%20door"));
        assertEquals(Integer.valueOf(1), vm.getReceivingCount().getValue());
        assertEquals(1, a.g.a.a_2.a("PREF_KEY_COUNT_RECEIVING", 0));
    }

    @Test
    public void refusedReceivingShowsServerMessageAndIsNotCounted() throws InterruptedException {
        received.put("MA3RCV0000008", "");
        ReceivingViewModel vm = scanned("MA3RCV0000008");

        vm.submitReceiving("", 3L);
        await(() -> vm.getEvents().getValue() instanceof UiEvent.ShowMessage);

        assertEquals("Vehicle already received", ((UiEvent.ShowMessage) vm.getEvents().getValue()).message);
        assertEquals(Integer.valueOf(0), vm.getReceivingCount().getValue());
    }
}
