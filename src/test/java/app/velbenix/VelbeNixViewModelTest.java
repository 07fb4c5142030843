package app.velbenix;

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
import org.robolectric.shadows.ShadowToast;

/** Dynamic inspection: the scanned vehicle's inspection questions are answered and sent; the screen is then freed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelbeNixViewModelTest {
    private static final String VIN = "MA3DYN0000012";
    private HttpServer server;
    // vehicle id -> the inspection form it was sent
    private final Map<String, String> inspected = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/vehicles/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean allowed = "tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                    && "3".equals(exchange.getRequestHeaders().getFirst("ACCESS-FACILITY"));
            if (!allowed) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (path.endsWith("/search_by_inspection")) {
                boolean found = exchange.getRequestURI().getQuery().contains("vin=" + VIN);
                respond(exchange, found ? 200 : 404, found ? "{\"id\":12,\"vin\":\"" + VIN + "\",\"inspections\":["
                        + "{\"id\":1,\"name\":\"Keys present\",\"field_type\":\"boolean\",\"default_value\":\"true\"},"
                        + "{\"id\":2,\"name\":\"Fuel level\",\"field_type\":\"text\"}]}" : "{\"message\":\"Vehicle not found\"}");
            } else if (path.equals("/api/v2/vehicles/12/update_inspection") && !inspected.containsKey("12")) {
                inspected.put("12", URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
                respond(exchange, 200, "{\"message\":\"Inspection saved\"}");
            } else {
                respond(exchange, 422, "{\"message\":\"Inspection refused\"}");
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

    @Test
    public void answeredInspectionIsSentAndTheScreenFreed() throws InterruptedException {
        VelbeNixViewModel vm = new VelbeNixViewModel(new DamageRepository2());
        vm.app = RuntimeEnvironment.getApplication();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vehicleRepo = new VinRequestService();
        vm.vehicleRepo.apiClient = new ApiClientProvider(LogHelper::new).get();

        vm.fetchVehicle(VIN, 5L);
        await(() -> vm.getVehicle().getValue() != null);
        vm.loadDynamicItems();
        assertEquals("Fuel level", vm.getDynamicItems().get(1).getName());
        vm.getDynamicItems().get(1).setInputValue("Half");

        vm.submitInspection("No remarks", 5L);
        await(() -> vm.getVehicle().getValue() == null);

        String form = inspected.get("12");
        assertTrue(form, form.contains("inspections=[{\"id\":1,\"input_value\":\"true\"},{\"id\":2,\"input_value\":\"Half\"}]"));
        assertTrue(form.contains("inspection_remarks=No remarks"));
        assertEquals(Integer.valueOf(1), vm.getReceivingCount().getValue());
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
    }
}
