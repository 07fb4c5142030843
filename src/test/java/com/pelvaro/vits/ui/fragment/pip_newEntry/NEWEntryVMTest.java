package com.pelvaro.vits.ui.fragment.pip_newEntry;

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

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteUser;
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

/** N.E.W: a scanned vehicle on hold gets its new-entry remark saved on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NEWEntryVMTest {
    private static final String VIN = "MA3NEW0000001";
    private HttpServer server;
    // vehicles on hold -> their new-entry remark ("" when none yet)
    private final Map<String, String> remarks = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        remarks.put(VIN, "");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/hold/new_entry/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String vin = path.substring(path.lastIndexOf('/') + 1);
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (!remarks.containsKey(vin)) {
                respond(exchange, 404, "{\"message\":\"Vehicle not on hold\"}");
            } else if ("GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 200, "{\"vin\":\"" + vin + "\"}");
            } else {
                String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
                remarks.put(vin, form.substring(form.indexOf('=') + 1));
                respond(exchange, 200, "{\"message\":\"Remark saved\"}");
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

    private NEWEntryVM viewModel() {
        NEWEntryVM vm = new NEWEntryVM();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vehicleRepo = new VinRequestService();
        vm.vehicleRepo.apiClient = new ApiClientProvider(LogHelper::new).get();
        return vm;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void remarkOfTheScannedVehicleIsSaved() throws InterruptedException {
        NEWEntryVM vm = viewModel();
        vm.searchVehicle(VIN, 4L);
        await(() -> vm.getVehicleData().getValue() != null);
        assertEquals(VIN, vm.getVehicleData().getValue().getVin());

        vm.saveRemark("Bumper scratched", 4L);
        await(() -> vm.getRemarkData().getValue() != null);

        assertEquals("Bumper scratched", remarks.get(VIN));
        assertEquals("History: " + VIN + " updated to N.E.W", vm.getRemarkData().getValue());
        assertEquals("Remark saved", ((UiEvent.ShowMessage) vm.getUiEvents().getValue()).message);
        assertNull(vm.getVehicleData().getValue());
    }

    @Test
    public void emptyRemarkIsNotSent() throws InterruptedException {
        NEWEntryVM vm = viewModel();
        vm.searchVehicle(VIN, 4L);
        await(() -> vm.getVehicleData().getValue() != null);

        vm.saveRemark("", 4L);

        assertEquals(Integer.valueOf(R.string.input_remark), ((UiEvent.ShowMessage) vm.getUiEvents().getValue()).messageRes);
        assertEquals("", remarks.get(VIN));
    }
}
