package app.ui.damage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.damage.sync.DamageRepository;
import app.damage.sync.SessionHolder;
import app.databinding.VehicleDetailBinding4;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gamadia in form: a vehicle already inspected shows its recorded check list in place of the pickers, read-only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamadiaInFormTest {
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
    public void inspectedVehicleShowsRecordedValues() throws Exception {
        JsonObject v = backend.addVehicle(132L, "MA3GAMI00000002");
        v.addProperty("gamadia_in_flag", true);
        v.addProperty("number_of_keys", "2");
        v.addProperty("km_reading", "830");
        v.addProperty("fuel_reading", "3");
        DamageViewModel vm = new DamageViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.inspectionRepo = new SessionHolder();
        vm.inspectionRepo.apiClient = backend.apiClient();
        vm.damageRepo = new DamageRepository();
        vm.damageRepo.app = RuntimeEnvironment.getApplication();
        vm.damageRepo.logHelper = vm.logHelper;
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.frgm_gamadia_in, null);
        VehicleDetailBinding4 form = new VehicleDetailBinding4(null, root);
        form.setLifecycleOwner(owner);
        form.setViewModel(vm);

        vm.onScanned("MA3GAMI00000002", 130L);
        GateBackend.await(() -> vm.getVehicleLiveData().getValue() != null);
        form.executePendingBindings();

        assertEquals(View.INVISIBLE, root.findViewById(R.id.spn_keys).getVisibility());
        assertEquals("2", form.mTextKeys.getText().toString());
        assertEquals("MA3GAMI00000002", ((TextView) root.findViewById(R.id.txt_vin_value)).getText().toString());
        EditText km = root.findViewById(R.id.edt_km_reading);
        assertEquals("830", km.getText().toString());
        assertFalse(km.isEnabled());
    }
}
