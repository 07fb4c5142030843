package com.pelvaro.vits.ui.fragment.pip_receiving_parking;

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

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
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

/** Receiving with parking slot: the scanned vehicle is received with its checks and gets a free parking slot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelteMexFrgmVMTest {
    private static final String SCREEN = "P_PRT_01_Receiving_WithPL";
    private HttpServer server;
    private final Deque<String> freeSlots = new ArrayDeque<>(Arrays.asList("P-01", "P-02"));
    // received vin -> the form sent
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/vehicles/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String vin = query.replaceAll(".*vin=([^&]*).*", "$1");
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (!vin.startsWith("MA3RCV") || !query.contains("screen_name=" + SCREEN)) {
                respond(exchange, 404, "{\"message\":\"Vehicle not found\"}");
            } else if (exchange.getRequestURI().getPath().endsWith("/search")) {
                respond(exchange, 200, "{\"id\":" + vin.substring(6).replaceFirst("^0+", "") + ",\"vin\":\"" + vin + "\"}");
            } else if (received.containsKey(vin)) {
                respond(exchange, 422, "{\"message\":\"Vehicle already received\"}");
            } else {
                received.put(vin, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                respond(exchange, 200, "{\"message\":\"Vehicle received\",\"parking_slot\":\"" + freeSlots.pop() + "\"}");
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

    private WelteMexFrgmVM viewModel() {
        WelteMexFrgmVM vm = new WelteMexFrgmVM(new DamageRepository2());
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.vehicleRepo = new VinRequestService();
        vm.vehicleRepo.apiClient = new ApiClientProvider(LogHelper::new).get();
        return vm;
    }

    @Test
    public void scannedVehicleIsReceivedIntoAFreeSlot() throws InterruptedException {
        WelteMexFrgmVM vm = viewModel();
        vm.submitVehicle("MA3RCV0000007", 2L, SCREEN);
        await(() -> vm.getCurrentVehicle().getValue() != null);
        assertEquals(7L, vm.getCurrentVehicle().getValue().getId());
        vm.getCurrentVehicle().getValue().boxBroken = true;

        vm.submitParking(2L, SCREEN);
        await(() -> vm.getEvents().getValue() instanceof UiEvent.ShowDialog);

        assertEquals("P-01", ((UiEvent.ShowDialog) vm.getEvents().getValue()).getMessage());
        assertTrue(received.get("MA3RCV0000007").contains("accessory_box_broken=true"));
        assertEquals(Integer.valueOf(1), vm.getReceivingCount().getValue());
        assertEquals(1, a.g.a.a_2.a("PREF_KEY_COUNT_RECEIVING_PARKING", 0));
    }

    @Test
    public void nextVinWaitsUntilTheCurrentOneIsSubmitted() throws InterruptedException {
        WelteMexFrgmVM vm = viewModel();
        vm.submitVehicle("MA3RCV0000007", 2L, SCREEN);
        await(() -> vm.getCurrentVehicle().getValue() != null);

        vm.submitVehicle("MA3RCV0000008", 2L, SCREEN);

        assertEquals(Integer.valueOf(R.string.processing_another_vin), ((UiEvent.ShowMessage) vm.getEvents().getValue()).messageRes);
        assertEquals("MA3RCV0000007", vm.getCurrentVehicle().getValue().getVin());
    }
}
