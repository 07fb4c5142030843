package app.vehicle.damage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.api.ApiClientProvider;
import app.api.ApiResult;
import app.damage.DamageBackendStandIn;
import app.damage.sync.DamageRepository2;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.shipping.data.DamageItem;

import com.google.gson.JsonObject;
import com.pelvaro.vits.db.AppDB;

import data.local.LocalDamageStore;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PIP damage captured offline: the catalogue comes from the backend into Room, the damage waits in the local store, then syncs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DamageViewModelTest {
    private static final String VIN = "MA3VIN0000002";
    private DamageBackendStandIn backend;
    private AppDB db;
    private DamageRepository2 repo;
    private DamageViewModel vm;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new DamageBackendStandIn();
        backend.damageItems.add(new String[]{"11", "A1", "Area", "Door"});
        backend.damageItems.add(new String[]{"21", "T1", "Type", "Dent"});
        backend.damageItems.add(new String[]{"31", "S1", "Severity", "Minor"});
        backend.damageItems.add(new String[]{"41", "P1", "Position", "Front"});
        app = RuntimeEnvironment.getApplication();
        backend.signIn(app);
        db = Room.inMemoryDatabaseBuilder(app, AppDB.class).build();
        repo = new DamageRepository2();
        repo.setApp(app);
        repo.setDb(db);
        repo.setLogHelper(new LogHelper());
        repo.setErrorHelper(new ErrorMapper());
        repo.setApiClient(new ApiClientProvider(LogHelper::new).get());
        vm = new DamageViewModel(repo);
        vm.app = app;
        vm.logHelper = new LogHelper();
        vm.errorHelper = new ErrorMapper();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void savesDamageOfflineThenSyncsItWithItsPhoto() throws Exception {
        LiveData<List<DamageItem>> areas = vm.getDamageAreaItems();
        areas.observeForever(value -> { });
        await(() -> areas.getValue() != null && areas.getValue().size() == 1);
        assertEquals("Door", areas.getValue().get(0).detail);

        vm.getVin().setValue(VIN);
        File photo = new File(app.getFilesDir(), "pip_1.jpg");
        Files.write(photo.toPath(), new byte[]{4, 2});
        vm.removePhoto(photo.getPath()); // adds the photo taken
        await(() -> vm.getPhotos().getValue().size() == 1);
        vm.saveDamageOffline(11, 21, 31, 41, "dent");
        assertTrue(vm.getErrorEvents().getValue() instanceof UiEvent.CloseCommand);
        assertEquals(1, LocalDamageStore.allLocalDamages().size());

        TestObserver<Void> upload = repo.uploadPhotos(VIN).test();
        await(() -> upload.completions() == 1 || upload.errorCount() == 1);
        upload.assertComplete();
        ApiResult result = repo.uploadDamages(VIN, "P_PIP_Damage").blockingFirst();
        assertEquals("Damage 1 saved", result.message);
        JsonObject sent = backend.damagesV1.get(0);
        assertEquals(11, sent.get("damage_area_id").getAsInt());
        assertEquals("evidences/pip_1.jpg",
                sent.getAsJsonArray("damage_photos").get(0).getAsJsonObject().get("file_path").getAsString());
        assertEquals(2, backend.objects.get("/photos/evidences/pip_1.jpg").length);
    }

    @Test
    public void refusesTheSameDamageTwiceForAVin() {
        vm.getVin().setValue(VIN);
        vm.saveDamageOffline(11, 21, 31, 41, "dent");
        vm.saveDamageOffline(11, 21, 31, 41, "again");
        UiEvent.ShowMessage shown = (UiEvent.ShowMessage) vm.getErrorEvents().getValue();
        assertEquals(app.getString(com.pelvaro.vits.R.string.msg_duplicated_damage, VIN), shown.message);
        assertEquals(1, LocalDamageStore.allLocalDamages().size());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
