package a.a.a.a.a.buyoffinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.damage.sync.ApiClientWrapper;
import app.damage.sync.DamageRepository;
import app.event.UiEvent;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Buy-off inspection: a vehicle without damage is bought off with the inspection flag; a damaged one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyOffViewModelTest {
    private GateBackend backend;
    private DamageViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        vm = new DamageViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.app = RuntimeEnvironment.getApplication();
        vm.buyOffRepo = new ApiClientWrapper();
        vm.buyOffRepo.apiClient = backend.apiClient();
        vm.damageRepo = new DamageRepository();
        vm.damageRepo.apiClient = vm.buyOffRepo.apiClient;
        vm.damageRepo.app = vm.app;
        vm.damageRepo.logHelper = vm.logHelper;
        vm.getEvents().observeForever(events::add);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void vehicleWithoutDamageIsBoughtOff() throws Exception {
        backend.addVehicle(101L, "MA3BUYO00000001");
        vm.onScanned("MA3BUYO00000001", 100L);
        GateBackend.await(() -> vm.getSelectedDamage().getValue() != null);
        vm.onDamageAction(true, 100L);
        GateBackend.await(() -> vm.getSelectedDamage().getValue() == null);

        assertEquals("inspection_flag=true&confirmed_flag=false",
                backend.vehicles.get("MA3BUYO00000001").get("buy_off").getAsString());
    }

    @Test
    public void damagedVehicleIsNotTaken() throws Exception {
        backend.addVehicle(102L, "MA3BUYO00000002").addProperty("damage_flag", true);
        vm.onScanned("MA3BUYO00000002", 100L);
        GateBackend.await(() -> !events.isEmpty());

        assertEquals(Integer.valueOf(R.string.msg_vehicle_has_damage), ((UiEvent.ShowMessage) events.get(0)).messageRes);
        assertNull(vm.getSelectedDamage().getValue());
    }
}
