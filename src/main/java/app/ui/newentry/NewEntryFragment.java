/*
 * Builds the new-entry screen: newInstance creates the fragment with a title and timestamp,
 * inflation binds the layout to a lazily built NEWEntryVM and subscribes to its events and vehicle
 * data, and the later view step adds click handlers whose subscriptions go to disposables. Views
 * are found by id through a map that fills on demand and is emptied in B.
 */
package app.ui.newentry;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.databinding.AbstractNewEntryBinding;
import app.event.UiEvent;
import app.ui.util.EditTextUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvaro.vits.BuildConfig;
import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.fragment.pip_newEntry.NEWEntryVM;

import java.util.HashMap;

import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

import unnamed.RemarkClickListener;

public final class NewEntryFragment extends BaseFragment {
    public static final f[] $$delegatedProperties;
    public static final Companion Companion;

    public HashMap viewCache;
    public final u.c viewModelLazy;

    public static final class Companion {
        public Companion(u.u.c.f marker) {
        }

        /**
         * A null title makes h.a run and then throw null raise a NullPointerException, so no
         * fragment is returned; otherwise the title and timestamp go into the fragment's arguments
         * through BaseFragment.
         */
        public final NewEntryFragment newInstance(String title, long timestamp) {
            if (title != null) {
                NewEntryFragment newEntryFragment = new NewEntryFragment();
                BaseFragment.setArguments$default(newEntryFragment, title, timestamp, null, 4, null);
                return newEntryFragment;
            }
            h.a("title");
            throw null;
        }
    }

    public class CommandObserver implements r_2 {
        CommandObserver() {
        }

        @Override // q.p.r_2
        public void a(Object obj) {
            // A value that is not a UiEvent fails here with ClassCastException before reaching
            // handleCommand.
            UiEvent uiEvent = (UiEvent) obj;
            BaseFragment baseFragment = NewEntryFragment.this;
            h.a((Object) uiEvent, "command");
            baseFragment.handleCommand(uiEvent);
        }
    }

    public class VehicleObserver implements r_2 {
        VehicleObserver() {
        }

        @Override
        public void a(Object obj) {
            NEWEntryVM.Vehicle vehicle = (NEWEntryVM.Vehicle) obj;
            // Each vehicle emission moves the remark field's cursor to the end of its text.
            EditTextUtil.moveCursorToEnd((EditText) NewEntryFragment.this.findCachedView(ViewIds.edt_remark), "edt_remark");
        }
    }

    static {
        // Describes the frgmVM property by owner class, name and getter signature; it is stored at
        // index 0, the slot getFrgmVM reads.
        k property = new k(o.a(NewEntryFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/pip_newEntry/NEWEntryVM;");
        o.a.a(property);
        $$delegatedProperties = new f[]{property};
        Companion = new Companion(null);
    }

    public NewEntryFragment() {
        // Lazily creates the view model through the fragment's factory
        final class ViewModelInitializer extends i implements u.u.b.a_2 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public NEWEntryVM invoke() {
                BaseFragment baseFragment = NewEntryFragment.this;
                return (NEWEntryVM) new x_2(baseFragment, baseFragment.getViewModelFactory()).a(NEWEntryVM.class);
            }
        }
        // Uses the SYNCHRONIZED mode of u.e, where the PostPDIIn fragment passes NONE.
        this.viewModelLazy = w_2.a(u.e.SYNCHRONIZED, new ViewModelInitializer());
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // The false argument keeps the inflated layout unattached to viewGroup; the caller
            // receives the view held in f_3.
            AbstractNewEntryBinding binding = (AbstractNewEntryBinding) q.k.f.a(layoutInflater, R.layout.frgm_new_entry, viewGroup, false);
            h.a((Object) binding, "binding");
            // The view model is set on the binding before either observer is registered, and both
            // observers are registered with the owner returned by s().
            binding.setViewModel(getFrgmVM());
            binding.a(this);
            getFrgmVM().getEvents().a(s(), new CommandObserver());
            getFrgmVM().getVehicleData().a(s(), new VehicleObserver());
            return binding.f_3;
        }
        h.a("inflater");
        throw null;
    }

    /**
     * Example: the first call for btn_complete misses, finds the button under getView() and stores
     * it, so the next call is served from the map. Without a root view it returns null and stores
     * nothing; an id that findViewById cannot resolve is stored as null and searched again on
     * every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void B() {
        // Clears the map after the parent step so later lookups search the current root view
        // rather than hand back views cached earlier.
        super.B();
        clearViewCache();
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            h.a("view");
            throw null;
        }
        Button button = (Button) findCachedView(ViewIds.btn_complete);
        h.a((Object) button, "btn_complete");
        s.a.s.b completeClicks = w_2.a(button, new RemarkClickListener(0, this));
        this.disposables.c(completeClicks);
        // Only when u.z.h.a accepts the build flavor with "nonzebra" does the VIN text get a
        // barcode icon at its right edge and its own click subscription, using the same listener
        // type with 1 where the complete button uses 0.
        if (u.z.h.a(BuildConfig.FLAVOR, "nonzebra", false, 2)) {
            ((TextView) findCachedView(ViewIds.txt_vin_value)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0);
            TextView textView = (TextView) findCachedView(ViewIds.txt_vin_value);
            h.a((Object) textView, "txt_vin_value");
            s.a.s.b vinClicks = w_2.a(textView, new RemarkClickListener(1, this));
            this.disposables.c(vinClicks);
        }
    }

    public final NEWEntryVM getFrgmVM() {
        u.c lazy = this.viewModelLazy;
        f property = $$delegatedProperties[0];
        return (NEWEntryVM) lazy.getValue();
    }

    @Override
    public void clearViewCache() {
        // A map that was never created stays null; otherwise every entry is removed and the map is
        // kept.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
