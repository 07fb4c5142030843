package com.pelvaro.vits.ui.fragment.pip_holdRelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

/** Hold release: the scanned vehicle's hold is shown, then released on the server with a remark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HoldReleaseVMTest {
    private static final String VIN = "MA3HLD0000001";
    private HttpServer server;
    // vin -> {hold flag, hold remark}
    private final Map<String, String[]> vehicles = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        vehicles.put(VIN, new String[] {"true", "Paint defect"});
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/hold/hold_release_entries/", exchange -> {
            String query = URLDecoder.decode(exchange.getRequestURI().getQuery(), "UTF-8");
            String vin = query.replaceAll(".*vin=([^&]*).*", "$1");
            String[] vehicle = vehicles.get(vin);
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (vehicle == null) {
                respond(exchange, 404, "{\"message\":\"Vehicle not found\"}");
            } else if (exchange.getRequestURI().getPath().endsWith("/search")) {
                respond(exchange, 200, "{\"vin\":\"" + vin + "\",\"hold_flag\":" + vehicle[0] + ",\"hold_remark\":\"" + vehicle[1] + "\"}");
            } else {
                String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
                vehicle[0] = form.replaceAll(".*hold_flag=([^&]*).*", "$1");
                vehicle[1] = form.replaceAll(".*hold_remark=([^&]*).*", "$1");
                respond(exchange, 200, "{\"message\":\"Hold updated\"}");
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
    public void scannedVehicleIsReleasedFromHold() throws InterruptedException {
        HoldReleaseVM vm = new HoldReleaseVM();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vinRequestService = new VinRequestService();
        vm.vinRequestService.apiClient = new ApiClientProvider(LogHelper::new).get();

        vm.onScanned(VIN, 6L);
        await(() -> vm.getVehicleLiveData().getValue() != null);
        assertTrue(vm.getVehicleLiveData().getValue().getHoldFlag());
        assertEquals("Paint defect", vm.getVehicleLiveData().getValue().getHoldRemark());

        vm.execHoldRelease(false, "Repainted", 6L);
        await(() -> vm.getHistoryMessage().getValue() != null);

        assertEquals("false", vehicles.get(VIN)[0]);
        assertEquals("Repainted", vehicles.get(VIN)[1]);
        assertEquals("History: " + VIN + " released from hold", vm.getHistoryMessage().getValue());
        assertEquals("Hold updated", ((UiEvent.ShowMessage) vm.getCommand().getValue()).message);
        assertNull(vm.getVehicleLiveData().getValue());
    }
}
