/*
 * Shows a spinner of shipments and an import button. The view model comes from frgmVM$delegate,
 * built with the fragment's view-model factory. a(LayoutInflater...) creates the binding and
 * observes the view model's commands and shipment list, and a(View, Bundle) connects the button to
 * ImportClickListener. Views are found through an id cache that B empties.
 */
package app.mobile.core.ui.fragment.importvessel;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.event.UiEvent;
import app.databinding.SpinnerBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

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

public final class ImportVesselFragment extends BaseFragment {
    public static final f[] $$delegatedProperties;
    public static final Companion Companion;
    public HashMap _$_findViewCache;
    public final u.c frgmVM$delegate;

    static {
        f[] properties = new f[1];
        k property = new k(o.a(ImportVesselFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/pip_importVS/ImportVSFrgmVM;");
        o.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public ImportVesselFragment() {
        final class FrgmVMInitializer extends i implements u.u.b.a_2 {
            public FrgmVMInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseFragment fragment;
                // Passes this fragment and its getViewModelFactory result to x_2 and requests an
                // ImportVesselVM.
                return (ImportVesselVM) new x_2(fragment = ImportVesselFragment.this, fragment.getViewModelFactory()).a(ImportVesselVM.class);
            }
        }
        // getFrgmVM reads the view model from this delegate through getValue.
        frgmVM$delegate = w_2.a(u.e.SYNCHRONIZED, new FrgmVMInitializer());
    }

    public static final class Companion {
        public Companion(u.u.c.f marker) {
        }

        public final ImportVesselFragment newInstance(String title, long accessTime) {
            if (title == null) {
                h.a("title");
                throw null;
            }
            ImportVesselFragment fragment = new ImportVesselFragment();
            // Title and accessTime are handed to BaseFragment.setArguments$default along with the
            // fixed values null, 4 and null.
            BaseFragment.setArguments$default(fragment, title, accessTime, null, 4, null);
            return fragment;
        }
    }

    public final ImportVesselVM getFrgmVM() {
        u.c frgmVM = this.frgmVM$delegate;
        f fVar = $$delegatedProperties[0];
        return (ImportVesselVM) frgmVM.getValue();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            h.a("inflater");
            throw null;
        }
        // The result for layout frgm_import_vessel is cast to SpinnerBinding; binding.a(this) runs
        // before the observers are registered, and binding.f_3 is returned as the view.
        ViewDataBinding binding = (SpinnerBinding) q.k.f.a(inflater, R.layout.frgm_import_vessel, container, false);
        h.a(binding, "binding");
        binding.a(this);
        // Every UiEvent posted on the view model's command goes to BaseFragment.handleCommand.
        getFrgmVM().getCommand().a(s(), new r_2() {
            @Override
            public void a(Object obj) {
                UiEvent command = (UiEvent) obj;
                BaseFragment importVesselFragment = ImportVesselFragment.this;
                h.a(command, "command");
                importVesselFragment.handleCommand(command);
            }
        });
        // Each new shipment list replaces the spinner adapter with a fresh ArrayAdapter, which
        // shows each Shipment through its toString.
        getFrgmVM().getShipments().observe(s(), new r_2() {
            @Override
            public void a(Object obj) {
                List list = (List) obj;
                Spinner spn_shipment = (Spinner) ImportVesselFragment.this._$_findCachedViewById(ViewIds.spn_shipment);
                h.a(spn_shipment, "spn_shipment");
                // A null context from j() ends in h.a() and throw null instead of skipping the
                // update.
                Context context = ImportVesselFragment.this.j();
                if (context != null) {
                    spn_shipment.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list));
                } else {
                    h.a();
                    throw null;
                }
            }
        });
        return binding.f_3;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            h.a("view");
            throw null;
        }
        Button btn_import = (Button) _$_findCachedViewById(ViewIds.btn_import);
        h.a(btn_import, "btn_import");
        // Passes the button and a new ImportClickListener to w_2.a and keeps the returned s.a.s.b
        // in disposables.
        s.a.s.b disposable = w_2.a(btn_import, new ImportClickListener(this));
        disposables.c(disposable);
    }

    @Override
    public void B() {
        // super.B() runs first, then the id cache is emptied so later lookups go back to
        // findViewById.
        super.B();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Example: the first call for spn_shipment runs findViewById and stores the result, and a
     * second call returns the stored view. With no root view it returns null and caches nothing; a
     * stored null still counts as a miss on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
