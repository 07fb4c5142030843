package app.damage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.damage.sync.DamageRepository;
import app.event.UiEvent;
import app.printer.LogHelper;

import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pelvaro.vits.obj.LocalPhoto;

import data.local.LocalDamageStore;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A GM damage captured offline: the part chosen gives its points; the damage and its photos wait in the local store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DamageViewModelTest {

    @Test
    public void savesTheChosenDamageWithItsPhotosOnTheDevice() {
        a.g.a.a_2.b(RuntimeEnvironment.getApplication(), "com.pelvaro.vits");
        DamageViewModel vm = new DamageViewModel(new DamageRepository());
        vm.logHelper = new LogHelper();
        vm.getPoints().observeForever(points -> { });
        vm.onPartSelected(vm.getLstPart().getValue().indexOf("Pillar"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("A Pillar", "B Pillar", "C Pillar"), vm.getPoints().getValue());

        vm.getVin().setValue("MA3VIN0000003");
        q.y.w_2.a(vm.getPhotos(), new LocalPhoto("/data/p1.jpg", ""));
        vm.saveDamage("Port", "", "B", "Pillar", "B Pillar", "Major", "2 Cut", "torn trim", "Gamadia");

        LocalDamagePMS saved = LocalDamageStore.pendingDamagePMS().get(0);
        assertEquals("B Pillar", saved.point);
        assertEquals("/data/p1.jpg", saved.damage_photos.get(0).getLocalPath());
        assertTrue(vm.getPhotos().getValue().isEmpty());
        assertTrue(vm.getMessages().getValue() instanceof UiEvent.CloseCommand);
    }
}
