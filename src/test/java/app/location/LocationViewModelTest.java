package app.location;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.damage.sync.ReportHolder;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Scanning location: the scanned location barcode becomes the scanned vehicle's place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationViewModelTest {
    private GateBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedLocationIsSavedForTheVehicle() throws Exception {
        backend.addVehicle(91L, "MA3SCAN00000001");
        Prefs.putString("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"AC:3F:A4:00:00:03\"}");
        ReportHolder holder = new ReportHolder();
        holder.apiClient = backend.apiClient();
        LocationViewModel vm = new LocationViewModel(holder);
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.printHelper = new PrintHelper();
        vm.printHelper.logHelper = vm.logHelper;

        vm.onScanned("MA3SCAN00000001", 90L);
        GateBackend.await(() -> vm.getVehicle().getValue() != null);
        vm.getLocationCode().setValue("P7-02");
        vm.saveLocation();
        GateBackend.await(() -> vm.getLocation().getValue() != null && vm.getLocation().getValue().isPrinted());

        assertEquals("P7-02", vm.getLocation().getValue().getLocation());
        assertEquals("P7-02", backend.vehicles.get("MA3SCAN00000001").get("parking_location").getAsString());
    }
}
