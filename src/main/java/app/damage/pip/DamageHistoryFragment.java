/*
 * Shows a damage history list backed by a DamageViewModel obtained through the host activity. Each
 * value published by getVinLiveData makes the fragment call loadDamageHistory. Each list published
 * by getDamages is submitted to a DamageListAdapter, which is then set on the rclvHistory
 * RecyclerView. The view model and the adapter are both created on the first read of their
 * w_2-built fields. The view model is first read during view creation, so the fragment must have
 * an activity at that point.
 */
package app.damage.pip;

import app.binding.BaseFragment;
import app.damage.ui.DamageListAdapter;
import app.databinding.HistoryListBinding;
import app.yard.handlers.DamageViewModel;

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

public final class DamageHistoryFragment extends BaseFragment {

    /**
     * Index 0 pairs with sharedVM and index 1 with damageAdpt, matching the entry each getter
     * reads.
     */
    public static final f[] propertyRefs;
    public static final Companion Companion;
    public HashMap viewCache;
    public final u.c sharedVM = w_2.a(u.e.SYNCHRONIZED, new SharedVMLoader());
    public final u.c damageAdpt = w_2.a(u.e.SYNCHRONIZED, DamageAdptFactory.INSTANCE);

    static {
        k k1 = new k(o.a(DamageHistoryFragment.class), "sharedVM", "getSharedVM()Lcom/pelvaro/vits/ui/activity/pip_damage/DamageActivityVM;");
        o.a.a(k1);
        k k2 = new k(o.a(DamageHistoryFragment.class), "damageAdpt", "getDamageAdpt()Lcom/pelvaro/vits/ui/adapters/DamageAdpt;");
        o.a.a(k2);
        propertyRefs = new f[]{k1, k2};
        Companion = new Companion(null);
    }

    public static final DamageListAdapter damageAdptOf(DamageHistoryFragment ddf) {
        u.c c = ddf.damageAdpt;
        f property = propertyRefs[1];
        return (DamageListAdapter) c.getValue();
    }

    public static final DamageViewModel sharedVMOf(DamageHistoryFragment ddf) {
        return ddf.getSharedVM();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater is passed to h.a by parameter name and then throw null follows, so this
        // method never inflates without one.
        if (inflater == null) {
            h.a("inflater");
            throw null;
        }
        // Inflated with attach set to false; the view is handed back to the caller rather than
        // added to container here.
        HistoryListBinding binding = (HistoryListBinding) q.k.f.a(inflater, R.layout.frgm_damage_history, container, false);
        h.a(binding, "binding");
        binding.a(this);

        ((DamageViewModel)getSharedVM()).getVinLiveData().a(s(), new r_2() {
            public void a(Object obj) {
                String text = (String) obj;
                // Any VIN value triggers a reload; the loaded list comes back through the
                // getDamages callback below.
                DamageHistoryFragment.sharedVMOf(DamageHistoryFragment.this).loadDamageHistory();
            }
        });
        ((DamageViewModel)getSharedVM()).getDamages().a(s(), new r_2() {
            public void a(Object obj) {
                List list = (List) obj;
                // The list is submitted first, and the same adapter is then set on the
                // RecyclerView again on every emission.
                DamageHistoryFragment.damageAdptOf(DamageHistoryFragment.this).submitList(list);
                RecyclerView rclv = binding.rclvHistory;
                h.a(rclv, "binding.rclvHistory");
                rclv.setAdapter(DamageHistoryFragment.damageAdptOf(DamageHistoryFragment.this));
            }
        });
        return binding.f_3;
    }

    @Override
    public void B() {
        super.B();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap h = this.viewCache;
        if (h != null) h.clear();
    }

    public final DamageViewModel getSharedVM() {
        u.c c = this.sharedVM;
        f property = propertyRefs[0];
        return (DamageViewModel) c.getValue();
    }

    final class SharedVMLoader extends i implements u.u.b.a_2 {
        SharedVMLoader() {
            super(0);
        }
        @Override
        public Object invoke() {
            // With no activity from g(), h.a() is called and throw null follows, so sharedVM must
            // not be read for the first time while the fragment is detached.
            q.l.d.d activity = DamageHistoryFragment.this.g();
            if (activity == null) {
                h.a();
                throw null;
            }
            x_2.a_2 factory = DamageHistoryFragment.this.getViewModelFactory();
            return (DamageViewModel) new x_2(activity, factory).a(DamageViewModel.class);
        }
    }

    public static final class Companion {
        public Companion(u.u.c.f defaultConstructorMarker) {
        }

        public final DamageHistoryFragment newInstance() {
            return new DamageHistoryFragment();
        }
    }
}
