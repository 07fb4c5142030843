package app.di;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.databinding.FenlaVikDetailBinding;
import app.fenlavik.FenlaVikViewModel;
import app.gatein.GateBackend;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Gate-in Fenla Vik as the screen joins it: the view model from the app component, the form binding showing the
 * scanned vehicle, the driver typed into the form going to the backend with the gate-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GateInFenlaVikScreenTest {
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
    public void typedDriverIsSentWithTheGateIn() throws Exception {
        backend.addVehicle(31L, "MA3SELF00000002").addProperty("customer_name", "Nordic Cars");
        AppComponent component = (AppComponent) DaggerAppComponent.builder().create((BaseApp) RuntimeEnvironment.getApplication());
        FenlaVikViewModel vm = component.getViewModelFactory().create(FenlaVikViewModel.class);
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.frgm_gate_in_fenlavik, null);
        FenlaVikDetailBinding form = new FenlaVikDetailBinding(null, root);
        form.setLifecycleOwner(owner);
        form.setViewModel(vm);

        vm.onScanned("MA3SELF00000002", 40L);
        GateBackend.await(() -> vm.getVehicle().getValue() != null);
        form.executePendingBindings();
        assertEquals("MA3SELF00000002", form.seventhValue.getText().toString());
        assertEquals("Nordic Cars", form.secondValue.getText().toString());

        form.edtInput.setText("K. Berg");
        vm.confirmGateIn(40L);
        GateBackend.await(() -> vm.getVehicle().getValue() == null);

        assertEquals("K. Berg", backend.vehicles.get("MA3SELF00000002").get("self_drive").getAsString());
    }
}
