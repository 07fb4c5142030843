package app.vehicle.damage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.damage.sync.DamageRepository2;
import app.event.UiEvent;
import app.printer.LogHelper;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Offline damage entry: a damage is kept for the VIN once; the same area/type/severity/position again is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDamageViewModelTest {

    @Test
    public void sameDamageIsKeptOnlyOnce() {
        a.g.a.a_2.b(RuntimeEnvironment.getApplication(), "com.pelvaro.vits");
        // the damage items were downloaded a moment ago, so none is fetched
        Prefs.putLong("PREF_KEY_LAST_UPDATE_DAMAGEITEM", System.currentTimeMillis());
        DamageViewModel vm = new DamageViewModel(new DamageRepository2());
        vm.app = RuntimeEnvironment.getApplication();
        vm.logHelper = new LogHelper();
        List<UiEvent> events = new ArrayList<>();
        vm.getErrorEvents().observeForever(events::add);
        vm.getVin().setValue("MA3LOCA00000001");

        vm.saveDamageOffline(1, 2, 3, 4, "scratch");
        vm.saveDamageOffline(1, 2, 3, 4, "scratch again");

        assertEquals(1, q.y.w_2.d().size());
        assertEquals(vm.app.getString(com.pelvaro.vits.R.string.msg_duplicated_damage, "MA3LOCA00000001"),
                ((UiEvent.ShowMessage) events.get(events.size() - 1)).message);
    }
}
