package app.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.sync.MissionQueue;
import app.damage.sync.PrefsHolder;
import app.damage.sync.UserSessionStore;
import app.event.UiEvent;
import app.maintenance2.MaintenanceViewModel;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.obj.GeneralMaintenance;
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule;
import com.pelvaro.vits.obj.RemoteUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Vehicle maintenance: the scanned VIN's maintenance and its schedule are loaded, a general check is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaintenanceTest {
    private static final String VIN = "MA3MNT0000001";
    private static final long MONTH = 30L * 24 * 3600;
    private HttpServer server;
    private long generalDue = 1_700_000_000L;
    private final List<JsonObject> saved = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/vehicle/maintenances", exchange -> {
            boolean allowed = "tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                    && "3".equals(exchange.getRequestHeaders().getFirst("ACCESS-FACILITY"));
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            if (!allowed) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if ("POST".equals(exchange.getRequestMethod())) {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                saved.add(body);
                generalDue += MONTH;
                respond(exchange, 200, "{\"message\":\"Maintenance saved\",\"maintenance_id\":" + body.get("maintenance_id")
                        + ",\"maintenance_type\":" + body.get("maintenance_type") + ",\"due_date\":" + generalDue + ",\"disable\":false}");
            } else if (!query.contains("vin=" + VIN)) {
                respond(exchange, 404, "{\"message\":\"Vehicle not found\"}");
            } else if (path.endsWith("/maintenances")) {
                respond(exchange, 200, "{\"data\":[{\"id\":5,\"title\":\"Yard storage\"}]}");
            } else {
                respond(exchange, 200, "{\"data\":[{\"id\":51,\"type\":0,\"title\":\"Yard storage\",\"due_date\":" + generalDue
                        + ",\"disabled\":false},{\"id\":52,\"type\":2,\"title\":\"Yard storage\",\"due_date\":1800000000,\"disabled\":false}]}");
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
    public void scheduleIsLoadedAndGeneralMaintenanceSaved() throws InterruptedException {
        LogHelper log = new LogHelper();
        MissionQueue queue = new MissionQueue();
        queue.logHelper = log;
        PrefsHolder repo = new PrefsHolder();
        repo.apiClient = new ApiClientProvider(LogHelper::new).get();

        MaintenanceLookupViewModel lookup = new MaintenanceLookupViewModel();
        lookup.logHelper = log;
        lookup.errorMapper = new ErrorMapper();
        lookup.missionQueue = queue;
        lookup.maintenanceRepo = repo;

        lookup.loadItem(VIN, 8L);
        await(() -> lookup.getItemLiveData().getValue() != null);
        assertEquals("Yard storage", lookup.getItemLiveData().getValue().getMaintenanceItems().get(0).getTitle());

        lookup.loadSchedule(5L, VIN);
        await(() -> lookup.getScheduleLiveData().getValue() != null);
        List<RemoteMaintenanceSchedule.MaintenanceScheduleItem> schedule = lookup.getScheduleLiveData().getValue().getMaintenanceScheduleItems();
        assertEquals(2, schedule.size());
        assertEquals(2, schedule.get(1).getType());

        MaintenanceViewModel form = new MaintenanceViewModel();
        form.logHelper = log;
        form.errorMapper = new ErrorMapper();
        form.missionQueue = queue;
        form.maintenanceRepo = repo;
        form.saveMaintenance(new GeneralMaintenance(VIN, 51L, "J. Tan", "Tyres checked"), 8L);
        await(() -> form.getMaintenanceEvents().getValue() != null);

        assertEquals("General", saved.get(0).get("maintenance_type").getAsString());
        assertEquals("J. Tan", saved.get(0).get("staff_name").getAsString());
        MaintenanceViewModel.MaintenanceItem done = form.getMaintenanceEvents().getValue();
        assertEquals(1_700_000_000L + MONTH, done.dueDate);
        assertTrue(done.disabled);
        assertEquals("Maintenance saved", ((UiEvent.ShowMessage) form.getUiEvents().getValue()).message);
    }
}
