package app.vehicle.gamadiaout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.damage.sync.TokenHolder;
import app.databinding.VehicleInfoBindingImpl;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gamadia Out: the scanned VIN is booked out and the screen shows the vehicle the backend answers with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamadiaOutScreenTest {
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
    public void scannedVinIsBookedOutAndShown() throws Exception {
        backend.addVehicle(51L, "MA3GAMA00000001").addProperty("vessel_name", "Morning Star");
        GamadiaOutViewModel vm = new GamadiaOutViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.gamadiaOutRepo = new TokenHolder();
        vm.gamadiaOutRepo.apiClient = backend.apiClient();
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.frgm_gamadia_out, null);
        VehicleInfoBindingImpl binding = new VehicleInfoBindingImpl(null, root);
        binding.setLifecycleOwner(owner);
        binding.setViewModel(vm);

        vm.onScanned("MA3GAMA00000001", 50L);
        GateBackend.await(() -> vm.getVehicle().getValue() != null);
        binding.executePendingBindings();

        assertEquals("done", backend.vehicles.get("MA3GAMA00000001").get("gamadia_out").getAsString());
        assertEquals("Morning Star", binding.vesselNameText.getText().toString());
        assertEquals("SUV-X", binding.modelText.getText().toString());
    }
}
