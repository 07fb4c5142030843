package app.damage.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.ApiClientProvider;
import app.api.ApiResult;
import app.damage.DamageBackendStandIn;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pelvaro.vits.obj.LocalPhoto;

import data.local.LocalDamageStore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** GM damages kept offline: their photos go to S3 (a local S3-compatible stand-in), then each damage is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DamageRepositoryTest {
    private static final String VIN = "MA3VIN0000001";
    private DamageBackendStandIn backend;
    private DamageRepository repo;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new DamageBackendStandIn();
        app = RuntimeEnvironment.getApplication();
        backend.signIn(app);
        repo = new DamageRepository();
        repo.setApp(app);
        repo.setLogHelper(new LogHelper());
        repo.setApiClient(new ApiClientProvider(LogHelper::new).get());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void uploadsPhotosThenPostsTheDamageAndClearsIt() throws Exception {
        File photo = new File(app.getFilesDir(), "dmg_1.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        List<LocalPhoto> photos = new ArrayList<>();
        photos.add(new LocalPhoto(photo.getPath(), ""));
        List<LocalDamagePMS> saved = new ArrayList<>();
        saved.add(new LocalDamagePMS(VIN, "A-PAD", "", "A", "Door", "LHS Front", "Minor", "3 Dented", "scratch", "", photos));
        LocalDamageStore.markUploaded(saved);

        TestObserver<Void> upload = repo.uploadDamages(VIN).test();
        for (int i = 0; i < 300 && upload.completions() == 0 && upload.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        upload.assertComplete();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, backend.objects.get("/photos/evidences/dmg_1.jpg"));

        ApiResult result = repo.submitDamages(VIN, "P_TLG_06_Damage").blockingFirst();
        assertEquals("Damage 1 saved", result.message);
        JsonObject sent = backend.damages.get(0);
        assertEquals("Door", sent.get("parts_name").getAsString());
        assertEquals("evidences/dmg_1.jpg",
                sent.getAsJsonArray("damage_photos").get(0).getAsJsonObject().get("file_path").getAsString());
        assertTrue(LocalDamageStore.pendingDamagePMS().isEmpty());
    }

    @Test
    public void refusesToPostWhilePhotosAreNotUploaded() {
        List<LocalPhoto> photos = new ArrayList<>();
        photos.add(new LocalPhoto("/sdcard/dmg_2.jpg", ""));
        List<LocalDamagePMS> saved = new ArrayList<>();
        saved.add(new LocalDamagePMS(VIN, "A-PAD", "", "A", "Hood", "", "Major", "1 Broken", "", "", photos));
        LocalDamageStore.markUploaded(saved);

        repo.submitDamages(VIN, "P_TLG_06_Damage").test().assertErrorMessage("Some photos can not be uploaded");
        assertTrue(backend.damages.isEmpty());
        assertEquals(1, LocalDamageStore.pendingDamagePMS().size());
    }
}
