package app.parking.pdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.damage.sync.ApiClientStore;
import app.databinding.VehicleBindingImpl;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.PDIOutToSend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PDI out: the check list of the scanned vehicle reaches the backend and the screen is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdiOutPresenterTest {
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
    public void checkListIsSentForTheScannedVehicle() throws Exception {
        backend.addVehicle(71L, "MA3PDIO00000001");
        PdiOutPresenter vm = new PdiOutPresenter();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.repo = new ApiClientStore();
        vm.repo.apiClient = backend.apiClient();

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.frgm_pdi_out, null);
        VehicleBindingImpl binding = new VehicleBindingImpl(null, root);
        binding.setSettings(vm);
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        binding.setLifecycleOwner(owner);

        vm.onScanned("MA3PDIO00000001", 70L);
        GateBackend.await(() -> vm.getVehicle().getValue() != null);
        binding.executePendingBindings();
        assertEquals("MA3PDIO00000001", binding.vinText.getText().toString());
        vm.submitPdi(new PDIOutToSend(71L, "MA3PDIO00000001", true, true, false, true, true, true, "AC weak"), 70L);
        GateBackend.await(() -> vm.getVehicle().getValue() == null);

        assertNull(vm.getVehicle().getValue());
        String sent = backend.vehicles.get("MA3PDIO00000001").get("pdi_out").getAsString();
        assertTrue(sent, sent.contains("\"shipping_protection\":false") && sent.contains("\"pdi_remarks\":\"AC weak\""));
    }
}
