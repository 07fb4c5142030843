package app.welmerio;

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
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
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

/** Dynamic inspection with parking slot: the inspection is sent, the slot shown, and the screen's counter kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelbeNixWelteMexVMTest {
    private static final String VIN = "MA3DPL0000021";
    private HttpServer server;
    private final Map<String, String> inspected = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/vehicles/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (path.endsWith("/search_by_inspection")) {
                boolean found = exchange.getRequestURI().getQuery().contains("vin=" + VIN);
                respond(exchange, found ? 200 : 404, found ? "{\"id\":21,\"vin\":\"" + VIN
                        + "\",\"inspections\":[{\"id\":1,\"name\":\"Keys present\",\"field_type\":\"boolean\",\"default_value\":\"true\"}]}"
                        : "{\"message\":\"Vehicle not found\"}");
            } else if (path.equals("/api/v2/vehicles/21/update_inspection_with_parking_slot")) {
                inspected.put("21", URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
                respond(exchange, 200, "{\"message\":\"Inspection saved\",\"parking_slot\":\"B-07\"}");
            } else {
                respond(exchange, 404, "{\"message\":\"Not found\"}");
            }
        });
        server.start();
        a.g.a.a_2.b(RuntimeEnvironment.getApplication(), "com.pelvaro.vits");
        a.g.a.a_2.b("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));
        Prefs.putLong("PREF_KEY_FACILITY_ID", 3L);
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

    private static VelbeNixWelteMexVM viewModel() {
        VelbeNixWelteMexVM vm = new VelbeNixWelteMexVM(new DamageRepository2());
        vm.app = RuntimeEnvironment.getApplication();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vehicleRepo = new VinRequestService();
        vm.vehicleRepo.apiClient = new ApiClientProvider(LogHelper::new).get();
        return vm;
    }

    @Test
    public void inspectionGetsASlotAndTheCounterIsKept() throws InterruptedException {
        VelbeNixWelteMexVM vm = viewModel();
        vm.submitVin(VIN, 5L);
        await(() -> vm.getVehicleLiveData().getValue() != null);
        vm.loadInspections();

        vm.submitInspection("Fine", 5L);
        await(() -> vm.getEvents().getValue() instanceof UiEvent.ShowText);

        assertEquals("B-07", ((UiEvent.ShowText) vm.getEvents().getValue()).getText());
        assertTrue(inspected.get("21").contains("inspections=[{\"id\":1,\"input_value\":\"true\"}]"));
        assertEquals(Integer.valueOf(1), vm.getDynamicParkingCount().getValue());
        // the screen opened again reads the counter where it was saved
        assertEquals(Integer.valueOf(1), viewModel().getDynamicParkingCount().getValue());
    }
}
