package app.damage.gm.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.damage.DamageBackendStandIn;
import app.damage.sync.DamageRepository;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamagePMS;
import com.pixplicity.easyprefs.library.Prefs;

import data.local.LocalDamageStore;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GM damage screen's view model: VIN check, damage history, report with photos, repair, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GmDamageViewModelTest {
    private static final String VIN = "MA3VIN0000001";
    private DamageBackendStandIn backend;
    private GmDamageViewModel vm;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new DamageBackendStandIn();
        backend.holdVins.add(VIN);
        app = RuntimeEnvironment.getApplication();
        backend.signIn(app);
        DamageRepository repo = new DamageRepository();
        repo.setApp(app);
        repo.setLogHelper(new LogHelper());
        repo.setApiClient(new ApiClientProvider(LogHelper::new).get());
        vm = new GmDamageViewModel(repo);
        vm.app = app;
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void reportsDamageWithPhotoThenListsAndRepairsIt() throws Exception {
        vm.searchDamageByVin(VIN);
        await(() -> VIN.equals(vm.getVin().getValue()));

        File photo = new File(app.getFilesDir(), "gm_1.jpg");
        Files.write(photo.toPath(), new byte[]{9, 8, 7});
        vm.addPhoto(photo.getPath());
        await(() -> vm.getLstPhoto().getValue().size() == 1);
        vm.submitDamage("Port", "", "A", "Door", "RHS Front", "Minor", "3 Dented", "dent on door", "");
        await(() -> vm.getEvents().getValue() instanceof UiEvent.ClearMessages);

        JsonObject sent = backend.damages.get(0);
        assertEquals("RHS Front", sent.get("parts_point").getAsString());
        assertEquals(3, backend.objects.get("/photos/evidences/gm_1.jpg").length);
        assertTrue(LocalDamageStore.pendingDamagePMS().isEmpty());

        vm.loadDamages();
        await(() -> vm.getDamages().getValue().size() == 1);
        RemoteDamagePMS listed = vm.getDamages().getValue().get(0);
        assertEquals("Door", listed.getParts());

        Prefs.putString("PREF_KEY_USER_ACCESS_LEVEL", "[{\"screen_name\":\"P_TLG_04_Repair\"}]");
        vm.selectDamage(listed);
        assertTrue(vm.getEvents().getValue() instanceof UiEvent.OpenDamageDetail);
        vm.submitRepair("panel replaced");
        await(() -> vm.getEvents().getValue() instanceof UiEvent.RefreshDamages);
        assertTrue(backend.damages.get(0).get("repair_flag").getAsBoolean());
        assertNull(vm.getSelectedDamage().getValue());
    }

    @Test
    public void refusesShortVinAndRepairWithoutPermission() throws Exception {
        vm.searchDamageByVin("MA3");
        assertEquals(Integer.valueOf(R.string.invalid_vin_or_barcode), ((UiEvent.ShowMessage) vm.getEvents().getValue()).messageRes);
        assertNull(vm.getVin().getValue());

        vm.searchDamageByVin("MA3VIN0000999");
        await(() -> vm.getEvents().getValue() instanceof UiEvent.ShowMessage
                && "VIN is not on hold".equals(((UiEvent.ShowMessage) vm.getEvents().getValue()).message));
        assertNull(vm.getVin().getValue());

        RemoteDamagePMS damage = new com.google.gson.Gson().fromJson("{\"id\":1,\"vin\":\"" + VIN + "\"}", RemoteDamagePMS.class);
        vm.selectDamage(damage);
        assertEquals(Integer.valueOf(R.string.permission_required), ((UiEvent.ShowMessage) vm.getEvents().getValue()).messageRes);
        assertNull(vm.getSelectedDamage().getValue());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
