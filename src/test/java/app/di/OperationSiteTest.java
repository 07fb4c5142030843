package app.di;

import static org.junit.Assert.assertEquals;

import app.api.ApiClient;
import app.api.ApiClientProvider;
import app.event.UiEvent;
import app.printer.LogHelper;
import app.settings.vm.OsUrlViewModel;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.R;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server address the user sets on the operation-site screen is where the api client sends its calls. */
@RunWith(RobolectricTestRunner.class)
public class OperationSiteTest {
    private HttpServer server;
    private final List<String> paths = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] bytes = "{\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static OsUrlViewModel viewModel() {
        AppComponent component = (AppComponent) DaggerAppComponent.builder().create((BaseApp) RuntimeEnvironment.getApplication());
        return component.getViewModelFactory().create(OsUrlViewModel.class);
    }

    @Test
    public void savedAddressIsUsedByTheApiClient() {
        OsUrlViewModel viewModel = viewModel();
        viewModel.saveOs("http://127.0.0.1:" + server.getAddress().getPort());

        assertEquals(UiEvent.OsSaved.class, viewModel.getEvents().getValue().getClass());
        ApiClient apiClient = new ApiClientProvider(LogHelper::new).get();
        apiClient.service.getFacilities("tok-42").blockingFirst();
        assertEquals("/api/v2/authentication/facilities", paths.get(0));
    }

    @Test
    public void addressThatIsNoUrlIsRefusedAndNotKept() {
        Prefs.putString("PREF_KEY_OS", "https://backend.example/");
        OsUrlViewModel viewModel = viewModel();
        viewModel.saveOs("not a server");

        assertEquals(Integer.valueOf(R.string.invalid_os), ((UiEvent.ShowMessage) viewModel.getEvents().getValue()).messageRes);
        assertEquals("https://backend.example/", Prefs.getString("PREF_KEY_OS", ""));
    }
}
