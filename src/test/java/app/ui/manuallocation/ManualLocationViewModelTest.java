package app.ui.manuallocation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.damage.sync.ApiClientCarrier;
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

/** Manual location: the user picks yard, lane and slot for the scanned vehicle; the slot is saved and printed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualLocationViewModelTest {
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
    public void pickedSlotIsSavedForTheScannedVehicle() throws Exception {
        backend.addVehicle(121L, "MA3MANU00000001");
        backend.slots.put(201L, "12");
        backend.slots.put(202L, "3");
        Prefs.putString("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"AC:3F:A4:00:00:04\"}");
        ApiClientCarrier carrier = new ApiClientCarrier();
        carrier.apiClient = backend.apiClient();
        ManualLocationViewModel vm = new ManualLocationViewModel(carrier);
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.printHelper = new PrintHelper();
        vm.printHelper.logHelper = vm.logHelper;
        GateBackend.await(() -> !vm.getYards().getValue().isEmpty());

        vm.selectYard(vm.getYards().getValue().get(0));
        GateBackend.await(() -> !vm.getLanes().getValue().isEmpty());
        vm.selectLane(vm.getLanes().getValue().get(0));
        GateBackend.await(() -> !vm.getSlots().getValue().isEmpty());
        // slots come in their numeric order: 3 before 12
        assertEquals(202L, vm.getSlots().getValue().get(0).getAttributes().id);
        vm.selectSlot(vm.getSlots().getValue().get(0));
        vm.onScanned("MA3MANU00000001", 120L);
        GateBackend.await(() -> vm.getSelectedVehicle().getValue() != null);
        vm.validateSelection();
        GateBackend.await(() -> vm.getSelectedLocation().getValue() != null && vm.getSelectedLocation().getValue().isPrinted());

        assertEquals("3", backend.vehicles.get("MA3MANU00000001").get("parking_location").getAsString());
    }
}
