/*
 * Shows a GM damage history list. A VIN value from the shared GmDamageViewModel triggers
 * loadDamages, and each damage list is submitted to an adapter that is then set on the historyList
 * RecyclerView. The adapter is a DamageGmListAdapter whose constructor flag comes from
 * isShowCause, which reads the KEY_IS_MUMBAI_FACILITY boolean extra from the host activity's
 * Intent. All three fields are created on first read. Because damageAdpt reads isShowCause when it
 * is created, the flag is fixed for the adapter's lifetime.
 */
package app.gm.damage;

import app.binding.BaseFragment;
import app.damage.gm.viewmodel.GmDamageViewModel;
import app.damage.ui.DamageGmListAdapter;
import app.databinding.HistoryBinding2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;

import java.util.HashMap;
import java.util.List;

import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

public final class DamageGmFragment extends BaseFragment {

    /**
     * Entries 0, 1 and 2 match sharedVM, isShowCause and damageAdpt, in the order the getters
     * index them.
     */
    public static final f[] propertyRefs;
    public static final Companion Companion;
    public HashMap viewCache;
    public final u.c sharedVM = w_2.a(u.e.SYNCHRONIZED, new SharedVMLoader());
    public final u.c isShowCause = w_2.a(u.e.SYNCHRONIZED, new IsMumbaiFacility());
    public final u.c damageAdpt = w_2.a(u.e.SYNCHRONIZED, new DamageAdptInit());

    static {

        k k1 = new k(o.a(DamageGmFragment.class), "sharedVM",
                "getSharedVM()Lcom/pelvaro/vits/ui/activity/gm_damage/DamageGMVM;");
        o.a.a(k1);
        k k2 = new k(o.a(DamageGmFragment.class), "isShowCause",
                "isShowCause()Z");
        o.a.a(k2);
        k k3 = new k(o.a(DamageGmFragment.class), "damageAdpt",
                "getDamageAdpt()Lcom/pelvaro/vits/ui/adapters/DamageGMAdpt;");
        o.a.a(k3);
        propertyRefs = new f[]{k1, k2, k3};
        Companion = new Companion(null);
    }

    public static final DamageGmListAdapter damageAdptOf(DamageGmFragment ddf) {
        u.c c = ddf.damageAdpt;
        f property = propertyRefs[2];
        return (DamageGmListAdapter) c.getValue();
    }

    public static final GmDamageViewModel sharedVMOf(DamageGmFragment ddf) {
        return ddf.getSharedVM();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater is passed to h.a by name, and then throw null follows.
        if (inflater == null) {
            h.a("inflater");
            throw null;
        }
        // Inflates frgm_damage_history_gm without attaching it to container; the view is returned
        // to the caller.
        HistoryBinding2 binding = (HistoryBinding2) q.k.f.a(inflater, R.layout.frgm_damage_history_gm, container, false);
        h.a(binding, "binding");
        binding.a(this);
        ((GmDamageViewModel)getSharedVM()).getVin().observe(s(), new r_2() {
            public void a(Object obj) {
                String text = (String) obj;
                // Each VIN value leads to loadDamages; the results reach the getDamages callback
                // below.
                DamageGmFragment.sharedVMOf(DamageGmFragment.this).loadDamages();
            }
        });
        ((GmDamageViewModel)getSharedVM()).getDamages().observe(s(), new r_2() {
            public void a(Object obj) {
                List list = (List) obj;
                // The first emission creates the adapter here, which in turn resolves isShowCause
                // from the activity's Intent.
                DamageGmFragment.damageAdptOf(DamageGmFragment.this).submitList(list);
                RecyclerView rclv = binding.historyList;
                h.a(rclv, "binding.rclvHistory");
                rclv.setAdapter(DamageGmFragment.damageAdptOf(DamageGmFragment.this));
            }
        });
        return binding.f_3;
    }

    @Override
    public void B() {
        super.B();
        // viewCache is cleared after super.B(); a null cache is skipped.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap h = this.viewCache;
        if (h != null) h.clear();
    }

    public final GmDamageViewModel getSharedVM() {
        u.c c = this.sharedVM;
        f property = propertyRefs[0];
        return (GmDamageViewModel) c.getValue();
    }

    final class SharedVMLoader extends i implements u.u.b.a_2 {
        SharedVMLoader() {
            super(0);
        }
        public Object invoke() {
            // Without an activity from g(), h.a() runs and throw null follows, so the view model
            // must first be read while the fragment is attached.
            q.l.d.d activity = DamageGmFragment.this.g();
            if (activity == null) {
                h.a();
                throw null;
            }
            x_2.a_2 factory = DamageGmFragment.this.getViewModelFactory();
            return (GmDamageViewModel) new x_2(activity, factory).a(GmDamageViewModel.class);
        }
    }

    final class IsMumbaiFacility extends i implements u.u.b.a_2 {
        IsMumbaiFacility() {
            super(0);
        }
        public Object invoke() {
            // Any missing piece yields false: no activity, no Intent, or an Intent without the
            // extra. Only an extra set to true gives the adapter true.
            Activity activity = DamageGmFragment.this.g();
            Intent intent;
            return activity != null && (intent = activity.getIntent()) != null
                    && intent.getBooleanExtra("KEY_IS_MUMBAI_FACILITY", false);
        }
    }

    final class DamageAdptInit extends i implements u.u.b.a_2 {
        DamageAdptInit() {
            super(0);
        }
        public Object invoke() {
            // Reading isShowCause here resolves the Intent extra if no earlier read has done so.
            u.c c = DamageGmFragment.this.isShowCause;
            f property = propertyRefs[1];
            return new DamageGmListAdapter(((Boolean) c.getValue()).booleanValue());
        }
    }

    public static final class Companion {
        public Companion(u.u.c.f defaultConstructorMarker) {
        }
        public final DamageGmFragment newInstance() {
            return new DamageGmFragment();
        }
    }
}
