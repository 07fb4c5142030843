package app.damage.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.api.ApiClientProvider;
import app.damage.DamageBackendStandIn;
import app.damage.gm.viewmodel.GmDamageViewModel;
import app.damage.sync.DamageRepository;
import app.databinding.DamageDetailBinding2;
import app.databinding.DamageDetailBinding3;
import app.databinding.DamageFormBinding3;
import app.databinding.VinStatusBinding;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import com.google.gson.JsonParser;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamagePMS;
import com.pixplicity.easyprefs.library.Prefs;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GM damage screen's layouts through their bindings: the VIN bar and report form, the history cell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GmDamageScreenTest {
    private static final String VIN = "MA3VIN0000001";
    private DamageBackendStandIn backend;
    private GmDamageViewModel vm;
    private LayoutInflater inflater;
    private LifecycleOwner owner;

    @Before
    public void setUp() throws Exception {
        backend = new DamageBackendStandIn();
        backend.holdVins.add(VIN);
        Application app = RuntimeEnvironment.getApplication();
        backend.signIn(app);
        DamageRepository repo = new DamageRepository();
        repo.setApp(app);
        repo.setLogHelper(new LogHelper());
        repo.setApiClient(new ApiClientProvider(LogHelper::new).get());
        vm = new GmDamageViewModel(repo);
        vm.app = app;
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void validatedVinShowsInBarAndOpensReportForm() throws Exception {
        VinStatusBinding bar = new VinStatusBinding(null, inflater.inflate(R.layout.activity_damage_gm, null));
        DamageFormBinding3 form = new DamageFormBinding3(null, inflater.inflate(R.layout.frgm_damage_report_gm, null));
        bar.setLifecycleOwner(owner);
        form.setLifecycleOwner(owner);
        bar.setViewModel(vm);
        form.setViewModel(vm);
        form.setEditable(false);
        bar.executePendingBindings();
        form.executePendingBindings();
        assertFalse(form.saveButton.isEnabled());
        assertEquals(View.GONE, form.pointSpinner.getVisibility());

        vm.searchDamageByVin(VIN);
        await(() -> VIN.equals(vm.getVin().getValue()));
        assertEquals(VIN, bar.titleView.getText().toString());
        assertTrue(form.saveButton.isEnabled());
        assertTrue(form.locationSpinner.isEnabled());
    }

    private RemoteDamagePMS listServerDamage(boolean repaired) throws Exception {
        backend.damages.add(JsonParser.parseString("{\"id\":1,\"vin\":\"" + VIN + "\",\"damage_location\":\"Port\","
                + "\"zone\":\"A\",\"parts_name\":\"Door\",\"parts_point\":\"RHS Front\",\"severity\":\"Minor\","
                + "\"damage_code\":\"3 Dented\",\"damage_cause\":\"Handling\",\"damage_remarks\":\"dent\","
                + "\"damage_photos\":[],\"repair_flag\":" + repaired + "}").getAsJsonObject());
        vm.searchDamageByVin(VIN);
        await(() -> VIN.equals(vm.getVin().getValue()));
        vm.loadDamages();
        await(() -> vm.getDamages().getValue() != null && vm.getDamages().getValue().size() == 1);
        return vm.getDamages().getValue().get(0);
    }

    @Test
    public void historyCellShowsTheServersDamage() throws Exception {
        RemoteDamagePMS damage = listServerDamage(true);

        DamageDetailBinding3 cell = new DamageDetailBinding3(null, inflater.inflate(R.layout.cell_damage_gm, null));
        cell.setSelected(true);
        cell.setDamage(damage);
        cell.executePendingBindings();
        assertEquals("Door", cell.mTypeText.getText().toString());
        assertEquals("RHS Front", cell.mDetailText.getText().toString());
        assertEquals("Handling", cell.mPositionText.getText().toString());
        assertEquals(View.VISIBLE, cell.mPositionText.getVisibility());
        assertEquals(View.VISIBLE, cell.mRepairImage.getVisibility());

        cell.setSelected(false);
        cell.executePendingBindings();
        assertEquals(View.GONE, cell.mPositionText.getVisibility());
    }

    @Test
    public void repairDialogShowsThePickedDamage() throws Exception {
        RemoteDamagePMS damage = listServerDamage(false);
        DamageDetailBinding2 dialog = new DamageDetailBinding2(null, inflater.inflate(R.layout.frgm_repair_gm, null));
        dialog.setLifecycleOwner(owner);
        dialog.setViewModel(vm);
        dialog.setEnabled(false);
        Prefs.putString("PREF_KEY_USER_ACCESS_LEVEL", "[{\"screen_name\":\"P_TLG_04_Repair\"}]");
        vm.selectDamage(damage);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VIN, dialog.footerText.getText().toString());
        assertEquals("Door", dialog.statusText.getText().toString());
        assertEquals(View.GONE, dialog.subtitleText.getVisibility());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
