package app.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppDriver;
import app.factory.VesselLoadingPMSFragment;
import app.location.ScanningLocationFragment;
import app.minonia.MinoNiaFragment;
import app.parking.validation.ParkingValidationFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start, the main menu of Port North opens every screen, and a scan reaches the screen that takes it. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private static final String VIN = "MNU0000000001";
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver("{}");
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void everyRouteOpensItsScreenAndTakesAScan() {
        app.start("Port North");
        // screens whose scan stays in the view model; the others send the VIN to the backend
        Map<String, Predicate<Object>> local = new HashMap<>();
        local.put("Return To Plant", s -> VIN.equals(((MinoNiaFragment) s).getFrgmVM().getResult().getValue().vin));
        local.put("Scanning Location", s -> VIN.equals(((ScanningLocationFragment) s).getViewModel().locationCode.getValue()));
        local.put("Parking Validation", s -> VIN.equals(((ParkingValidationFragment) s).getViewModel().locationCode().getValue()));
        local.put("Vessel Loading PMS", s -> VIN.equals(((VesselLoadingPMSFragment) s).getFrgmVM().getVinInput().getValue()));
        // RootActivity hands these no scan; Post PDI Out and Vessel Loading take one once a shipment is in their spinner
        Set<String> noScan = Set.of("Gate Out", "Import Vessel", "Import Vessel Loading", "Export Vessel Loading",
                "Export Vessel PMS", "Post PDI Out", "Vessel Loading");

        ListView menu = app.menu();
        int screens = menu.getAdapter().getCount() - 1;
        assertEquals(app.backend.find("facilities", "id", 3).getAsJsonArray("screens").size(), screens);
        for (int i = 0; i < screens; i++) {
            String title = app.menu().getAdapter().getItem(i).toString();
            Object screen = app.open(title);
            if (screen instanceof Activity) {
                assertFalse(title, ((Activity) screen).isFinishing());
                for (Fragment tab : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    assertTrue(title + " " + tab, tab.getView() != null);
                }
                continue;
            }
            assertTrue(title, ((Fragment) screen).isResumed());
            int before = app.backend.calls.size();
            AppDriver.scan(app.root, VIN);
            Predicate<Object> reached = local.getOrDefault(title,
                    s -> app.backend.calls.stream().skip(before).anyMatch(call -> call.contains(VIN)));
            if (!noScan.contains(title)) {
                AppDriver.await(() -> reached.test(screen));
                assertTrue(title, reached.test(screen));
            }
            app.root.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
