package app.quarovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.sync.GateStatusRepository;
import app.damage.sync.MissionQueue;
import app.damage.sync.UserSessionStore;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteQuaroVoTransaction;
import com.pelvaro.vits.obj.RemoteUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gate out by trailer: the trailers waiting at the gate are listed; the chosen one is let out on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuaroVoVMTest {
    private HttpServer server;
    // gate transactions waiting to go out: id -> truck plate
    private final Map<Long, String> waiting = new TreeMap<>();

    @Before
    public void startServer() throws IOException {
        waiting.put(31L, "TRK-100");
        waiting.put(32L, "TRK-200");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/in_transit/gate_transactions", exchange -> {
            if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
                respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                StringBuilder data = new StringBuilder();
                for (Map.Entry<Long, String> e : waiting.entrySet()) {
                    data.append(data.length() == 0 ? "" : ",")
                            .append("{\"id\":").append(e.getKey()).append(",\"truck_plate_no\":\"").append(e.getValue()).append("\"}");
                }
                respond(exchange, 200, "{\"data\":[" + data + "]}");
            } else {
                long id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String plate = form.equals("gate=gate_out") ? waiting.remove(id) : null;
                respond(exchange, plate == null ? 422 : 200, plate == null ? "{\"message\":\"Not at the gate\"}"
                        : "{\"message\":\"" + plate + " gated out\"}");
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

    private QuaroVoVM viewModel() {
        QuaroVoVM vm = new QuaroVoVM();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = new MissionQueue();
        vm.missionQueue.logHelper = vm.logHelper;
        vm.gateInOutRepo = new GateStatusRepository();
        vm.gateInOutRepo.apiClient = new ApiClientProvider(LogHelper::new).get();
        return vm;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> plates(QuaroVoVM vm) {
        List<String> plates = new ArrayList<>();
        for (RemoteQuaroVoTransaction.RemoteQuaroVoItem item : vm.getTrailerNos().getValue()) {
            plates.add(item.getTruckNo());
        }
        return plates;
    }

    @Test
    public void chosenTrailerIsGatedOutAndTheListReloaded() throws InterruptedException {
        QuaroVoVM vm = viewModel();
        vm.loadTrailerNos(9L);
        await(() -> vm.getTrailerNos().getValue() != null);
        assertEquals(List.of("TRK-100", "TRK-200"), plates(vm));

        vm.submitTrailer("TRK-200", 9L);
        await(() -> vm.getTrailerNos().getValue().size() == 1);

        assertEquals(List.of("TRK-100"), plates(vm));
        assertTrue(!waiting.containsKey(32L));
        UiEvent.ShowMessage shown = (UiEvent.ShowMessage) vm.getCommands().getValue();
        assertEquals("TRK-200 gated out", shown.message);
        assertTrue(shown.isSuccess);
    }

    @Test
    public void trailerNotInTheListIsRefused() throws InterruptedException {
        QuaroVoVM vm = viewModel();
        vm.loadTrailerNos(9L);
        await(() -> vm.getTrailerNos().getValue() != null);

        vm.submitTrailer("TRK-999", 9L);

        assertEquals(Integer.valueOf(R.string.msg_trailer_no_is_not_exists), ((UiEvent.ShowMessage) vm.getCommands().getValue()).messageRes);
        assertEquals(2, waiting.size());
    }
}
