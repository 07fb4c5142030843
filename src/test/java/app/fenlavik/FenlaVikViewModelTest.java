package app.fenlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.GateStatusRepository;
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
import org.robolectric.annotation.Config;

/** Fenla Vik gate-in: a self-drive vehicle is loaded by its VIN and gated in with the driver's name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FenlaVikViewModelTest {
    private GateBackend backend;
    private FenlaVikViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        backend.addVehicle(31L, "MA3SELF00000001");
        vm = new FenlaVikViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.repo = new GateStatusRepository();
        vm.repo.apiClient = backend.apiClient();
        vm.getUiEvents().observeForever(events::add);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void vehicleIsGatedInWithTheTypedDriver() throws Exception {
        vm.onScanned("MA3SELF00000001", 40L);
        GateBackend.await(() -> vm.getVehicle().getValue() != null);
        vm.getVehicle().getValue().driver = "J. Doe";
        vm.confirmGateIn(40L);
        GateBackend.await(() -> vm.getVehicle().getValue() == null);

        assertEquals("J. Doe", backend.vehicles.get("MA3SELF00000001").get("self_drive").getAsString());
        UiEvent.ShowMessage shown = (UiEvent.ShowMessage) events.get(events.size() - 1);
        assertTrue(shown.isSuccess);
        assertEquals("MA3SELF00000001 updated", shown.message);
    }

    @Test
    public void gateInWithoutDriverIsRefused() throws Exception {
        vm.onScanned("MA3SELF00000001", 40L);
        GateBackend.await(() -> vm.getVehicle().getValue() != null);
        vm.confirmGateIn(40L);

        assertEquals(Integer.valueOf(R.string.input_driver), ((UiEvent.ShowMessage) events.get(events.size() - 1)).messageRes);
        assertNull(backend.vehicles.get("MA3SELF00000001").get("self_drive"));
    }
}
