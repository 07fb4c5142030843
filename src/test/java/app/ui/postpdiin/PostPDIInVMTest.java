package app.ui.postpdiin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.sync.MissionQueue;
import app.damage.sync.ScreenRepoHolder;
import app.damage.sync.UserSessionStore;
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

/** Post PDI In: a scanned VIN is booked on the server, the history line and the counter follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostPDIInVMTest {
    private static final String VIN = "MA3PDI0000001";
    private HttpServer server;
    private final Set<String> booked = new HashSet<>();
    private int requests;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // one vehicle waits for post PDI in; booking it twice is refused
        server.createContext("/api/v1/post_pdi/post_pdi_in/book", exchange -> {
            requests++;
            String query = exchange.getRequestURI().getQuery();
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            } else if (!query.contains("vin=" + VIN) || !query.contains("screen_name=P_PRT_03_PostPDIIn")) {
                respond(exchange, 404, "{\"message\":\"Vehicle not found\"}");
            } else if (!booked.add(VIN)) {
                respond(exchange, 422, "{\"message\":\"Vehicle already booked\"}");
            } else {
                respond(exchange, 200, "{\"message\":\"Vehicle booked\"}");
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

    private PostPDIInVM viewModel() {
        PostPDIInVM vm = new PostPDIInVM();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.postPDIInRepo = new ScreenRepoHolder();
        vm.postPDIInRepo.apiClient = new ApiClientProvider(LogHelper::new).get();
        return vm;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scannedVinIsBookedAndCounted() throws InterruptedException {
        PostPDIInVM vm = viewModel();
        vm.submitVin(VIN, 7L);
        await(() -> vm.getStatusMessage().getValue() != null);

        assertTrue(booked.contains(VIN));
        assertEquals("History: " + VIN + " updated successfully", vm.getStatusMessage().getValue());
        assertEquals(Integer.valueOf(1), vm.getScanCount().getValue());
        assertEquals(1, a.g.a.a_2.a("PREF_KEY_COUNT_POST_PDI_IN", 0));
        UiEvent.ShowMessage shown = (UiEvent.ShowMessage) vm.getEvents().getValue();
        assertEquals("Vehicle booked", shown.message);
        assertTrue(shown.isSuccess);

        // the same VIN again: the server's refusal is shown and the counter stays
        vm.submitVin(VIN, 7L);
        await(() -> "Vehicle already booked".equals(((UiEvent.ShowMessage) vm.getEvents().getValue()).message));
        assertFalse(((UiEvent.ShowMessage) vm.getEvents().getValue()).isSuccess);
        assertNull(vm.getCurrentVin().getValue());
        assertEquals(Integer.valueOf(1), vm.getScanCount().getValue());
    }

    @Test
    public void tooShortVinIsRefusedWithoutCallingTheServer() {
        PostPDIInVM vm = viewModel();
        vm.submitVin("MA3", 7L);

        assertEquals(Integer.valueOf(R.string.invalid_vin_or_barcode), ((UiEvent.ShowMessage) vm.getEvents().getValue()).messageRes);
        assertNull(vm.getCurrentVin().getValue());
        assertEquals(0, requests);
    }
}
