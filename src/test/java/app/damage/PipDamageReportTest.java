package app.damage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import app.api.ApiClientProvider;
import app.damage.sync.DamageRepository2;
import app.databinding.DamageFormBindingImpl;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.yard.handlers.DamageViewModel;
import com.google.gson.JsonObject;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalPhoto;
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

/** The PIP (port) damage screen's report tab: a scanned VIN on hold opens the form; the report goes out with its photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipDamageReportTest {
    private static final String VIN = "MA3VIN0000007";
    private DamageBackendStandIn backend;
    private DamageViewModel vm;

    @Before
    public void setUp() throws Exception {
        backend = new DamageBackendStandIn();
        backend.holdVins.add(VIN);
        Application app = RuntimeEnvironment.getApplication();
        backend.signIn(app);
        Prefs.putLong("PREF_KEY_LAST_UPDATE_DAMAGEITEM", System.currentTimeMillis());
        DamageRepository2 repo = new DamageRepository2();
        repo.setApp(app);
        repo.setLogHelper(new LogHelper());
        repo.setErrorHelper(new ErrorMapper());
        repo.setApiClient(new ApiClientProvider(LogHelper::new).get());
        vm = new DamageViewModel(repo);
        vm.app = app;
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedVinOpensFormAndReportGoesOutWithItsPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DamageFormBindingImpl form = new DamageFormBindingImpl(null,
                LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.frgm_damage_report, null));
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        registry[0] = new LifecycleRegistry(() -> registry[0]);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        form.setLifecycleOwner(() -> registry[0]);
        form.setViewModel(vm);
        form.executePendingBindings();
        assertFalse(form.submitButton.isEnabled());

        vm.setRemark(VIN);
        await(() -> VIN.equals(vm.getVinLiveData().getValue()));
        assertTrue(form.submitButton.isEnabled());

        File photo = new File(app.getCacheDir(), "dent.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        q.y.w_2.a(vm.getPhotos(), new LocalPhoto(photo.getPath(), ""));
        vm.submitDamage(1, 2, 3, 4, "dent on door");
        await(() -> vm.getPhotos().getValue().isEmpty());

        JsonObject sent = backend.damagesV1.get(0);
        assertEquals(VIN, sent.get("vin").getAsString());
        assertEquals("dent on door", sent.get("damage_remarks").getAsString());
        assertEquals(3, backend.objects.get("/photos/evidences/dent.jpg").length);
        assertTrue(LocalDamageStore.allLocalDamages().isEmpty());
    }

    @Test
    public void pickedDamageFromHistoryIsRepaired() throws Exception {
        backend.damagesV1.add(com.google.gson.JsonParser.parseString("{\"vin\":\"" + VIN + "\",\"damage_remarks\":\"scratch\"}").getAsJsonObject());
        UiEvent[] shown = new UiEvent[1];
        vm.getEvents().observeForever(event -> shown[0] = event);
        vm.setRemark(VIN);
        await(() -> VIN.equals(vm.getVinLiveData().getValue()));
        vm.loadDamageHistory();
        await(() -> vm.getDamages().getValue() != null && vm.getDamages().getValue().size() == 1);

        vm.setDamage(vm.getDamages().getValue().get(0));
        assertTrue(shown[0] instanceof UiEvent.OpenDamageDetail);
        vm.completeRepair(5, "polished");
        await(() -> shown[0] instanceof UiEvent.RefreshDamages);
        assertTrue(backend.damagesV1.get(0).get("repair_flag").getAsBoolean());
        assertEquals(5, backend.damagesV1.get(0).get("repair_type_id").getAsInt());
    }

    @Test
    public void vinNotOnHoldIsRefused() throws Exception {
        UiEvent[] shown = new UiEvent[1];
        vm.getEvents().observeForever(event -> shown[0] = event);
        vm.setRemark("MA3VIN0000099");
        await(() -> shown[0] != null);
        assertEquals("VIN is not on hold", ((UiEvent.ShowMessage) shown[0]).message);
        assertNull(vm.getVinLiveData().getValue());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
