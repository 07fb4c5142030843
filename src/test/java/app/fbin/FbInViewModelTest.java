package app.fbin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.damage.sync.ApiClientCache;
import app.damage.sync.DamageRepository;
import app.event.UiEvent;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.FBInToSend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** FB in: the entry check list of the scanned vehicle reaches the backend; a check list without km reading does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbInViewModelTest {
    private GateBackend backend;
    private FbInViewModel vm;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        backend.addVehicle(111L, "MA3FBIN00000001");
        vm = new FbInViewModel();
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
        vm.fbInRepo = new ApiClientCache();
        vm.fbInRepo.apiClient = backend.apiClient();
        vm.damageRepo = new DamageRepository();
        vm.damageRepo.apiClient = vm.fbInRepo.apiClient;
        vm.damageRepo.app = RuntimeEnvironment.getApplication();
        vm.damageRepo.logHelper = vm.logHelper;
        vm.getUiEvents().observeForever(events::add);
        vm.onScanned("MA3FBIN00000001", 110L);
        GateBackend.await(() -> vm.getCurrentVehicle().getValue() != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static FBInToSend checkList(String km) {
        return new FBInToSend(111L, "MA3FBIN00000001", "2", "Yes", "Removed", km, "3", "OK", "OK", "OK", "OK", "OK",
                "", true, false);
    }

    @Test
    public void checkListIsSentForTheScannedVehicle() throws Exception {
        vm.submitInspection(checkList("1250"), 110L);
        GateBackend.await(() -> vm.getCurrentVehicle().getValue() == null);

        String sent = backend.vehicles.get("MA3FBIN00000001").get("fb_in").getAsString();
        assertTrue(sent, sent.contains("\"km_reading\":\"1250\"") && sent.contains("\"number_keys\":\"2\""));
    }

    @Test
    public void checkListWithoutKmReadingIsRefused() {
        vm.submitInspection(checkList(""), 110L);

        assertEquals(Integer.valueOf(R.string.msg_please_fill_km_reading), ((UiEvent.ShowMessage) events.get(events.size() - 1)).messageRes);
        assertNull(backend.vehicles.get("MA3FBIN00000001").get("fb_in"));
    }
}
