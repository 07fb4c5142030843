package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import app.damage.sync.UserSessionStore;
import app.mainmenu.MainMenuFragment;
import app.ui.operations.facility.FacilityViewModel;
import app.ui.newentry.NewEntryFragment;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.obj.RemoteUser;
import com.pelvaro.vits.ui.activity.com_root.RootActivity;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in, with a facility chosen: the main menu opens New Entry, and a scanned VIN is looked up there. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFromStartTest {
    private static final String VIN = "MA3NEW0000001";
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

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
    public void menuOpensNewEntryAndScannedVinIsLookedUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + "?" + exchange.getRequestURI().getQuery());
            String json = path.endsWith("facilities") ? "{\"data\":[{\"attributes\":{\"id\":7,\"facility_name\":\"Yard East\"}}]}"
                    : path.endsWith("screens") ? "{\"data\":[{\"attributes\":{\"id\":1,\"screen_name\":\"P_HLD_03_NEW\","
                            + "\"system_type\":\"MOBILE\",\"menu_title\":\"N.E.W. entry\",\"process_id\":5}}]}"
                    : path.contains("new_entry/") ? "{\"vin\":\"" + VIN + "\"}"
                    : "{\"s3_key\":\"AK42\",\"S3TransferUtility\":{\"Default\":{\"Bucket\":\"vits-photos\"}}}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Prefs.putString("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));

        RootActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // the facility is chosen through the activity's own facility view model, as its dialog does
        AppComponent component = (AppComponent) DaggerAppComponent.builder().create((BaseApp) RuntimeEnvironment.getApplication());
        FacilityViewModel facilities = new ViewModelProvider(root, component.getViewModelFactory()).get(FacilityViewModel.class);
        facilities.loadFacilities();
        await(() -> facilities.getItems().getValue() != null);
        facilities.select(facilities.getItems().getValue().get(0));
        await(() -> facilities.getSelected().getValue());

        ListView menu = (ListView) root.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()).getView();
        assertEquals("N.E.W. entry", menu.getAdapter().getItem(0));
        menu.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        NewEntryFragment screen = (NewEntryFragment) root.getSupportFragmentManager().findFragmentByTag(NewEntryFragment.class.getName());

        barcode.Scanner.scan(root);
        shadowOf(root).receiveResult(shadowOf(root).getNextStartedActivity(), Activity.RESULT_OK, barcode.Scanner.result(VIN));
        await(() -> screen.getFrgmVM().getVehicleData().getValue() != null);

        assertEquals(1, requests.stream().filter(r -> r.contains("new_entry/" + VIN)).count());
        assertEquals(VIN, screen.getFrgmVM().getVehicleData().getValue().getVin());
    }
}
