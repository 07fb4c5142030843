/*
 * Builds a screen where the user picks one shipment from a spinner and imports it by tapping a
 * button. The view model is created lazily through the view model factory and used for the rest of
 * the fragment's life. When the view is created, the layout is inflated and bound, and the view
 * model's commands and shipment list are observed; each new list refills the spinner. Once the
 * view exists, button clicks read the spinner's selection and pass that shipment's id to the view
 * model. Views are looked up through an id-keyed cache, which is emptied when the view is
 * destroyed.
 */
package app.shipment.vsimport;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.event.UiEvent;
import app.databinding.ImportShipmentBinding;
import app.databinding.ImportShipmentBindingImpl;
import app.shipping.data.PmsShipment;

import com.pelvaro.vits.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.List;

import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import s.a.s.b;
import u.c;
import u.e;
import u.n;
import u.u.c.h;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

public final class ImportVesselFragment extends BaseFragment {


    /**
     * Holds a single property descriptor for the view model; getViewModel reads entry 0.
     */
    public static final f[] viewModelProperties;
    public static final Companion Companion;

    static {
        f[] kPropertyArr = new f[1];
        k property = new k(o.a(ImportVesselFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/m_ImportVSPMS/ImportVSPMSVM;");
        o.a.a(property);
        kPropertyArr[0] = property;
        viewModelProperties = kPropertyArr;
        Companion = new Companion(null);
    }

    /**
     * Built only on the first getViewModel call, in synchronized mode, from a provider scoped to
     * this fragment. Later calls return that same instance.
     */
    public final c viewModelLazy = w_2.a(e.SYNCHRONIZED, new u.u.b.a_2() {
        @Override
        public Object invoke() {
            ImportVesselFragment owner = ImportVesselFragment.this;
            return (ShipmentImportViewModel) new x_2(owner, owner.getViewModelFactory()).a(ShipmentImportViewModel.class);
        }
    });

    /**
     * Maps a view id to the view found under the current root. It is created on first lookup.
     */
    public HashMap viewCache;


    public static final class Companion {
        public Companion(u.u.c.f marker) {
        }

        /**
         * Stores the title and the id as the fragment's arguments. A null title throws instead of
         * returning a fragment.
         */
        public final ImportVesselFragment newInstance(String str, long j) {
            if (str != null) {
                ImportVesselFragment importVsFragment = new ImportVesselFragment();
                BaseFragment.setArguments$default(importVsFragment, str, j, null, 4, null);
                return importVsFragment;
            }
            h.a("title");
            throw null;
        }
    }

    // onCreateView
    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            h.a("inflater");
            throw null;
        }
        // Passing false means the inflated layout is not attached to the container here.
        ViewDataBinding inflated = q.k.f.a(layoutInflater, R.layout.frgm_import_vessel_pms, viewGroup, false);

        ImportShipmentBinding binding = (ImportShipmentBinding) inflated;
        h.a(binding, "binding");
        binding.a(this);
        getViewModel();
        ImportShipmentBindingImpl bindingImpl = (ImportShipmentBindingImpl) binding;
        // Every UiEvent the view model emits is passed to handleCommand.
        getViewModel().getCommands().a(this.s(), new r_2<UiEvent>() {
            @Override
            public void a(UiEvent it) {

                ImportVesselFragment importShipmentFragment = ImportVesselFragment.this;
                h.a(it, "command");
                importShipmentFragment.handleCommand(it);

            }
        });
        // Each emitted list replaces the spinner's adapter, so the old selection is lost.
        // ArrayAdapter shows each PmsShipment by its toString text.
        getViewModel().getShipments().observe(this.s(), new r_2<List<PmsShipment>>() {
            @Override
            public void a(List<PmsShipment> listItem) {

                Spinner spinner3 = (Spinner) findCachedView(ViewIds.spn_shipment);
                h.a(spinner3, "spn_shipment");

                // With no context, the code throws and the adapter is left as it was.
                Context context = ImportVesselFragment.this.j();
                if (context == null) {
                    h.a();
                    throw null;
                } else {
                    spinner3.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listItem));
                }
            }
        });

        return binding.f_3;
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches the current root and caches
     * the result. When there is no root, it returns null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = this.getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        // A null result is stored too, but get then returns null, so the next call searches the
        // root again.
        hashMap.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }



    // onViewCreated
    @Override
    public void a(View view, Bundle bundle) {


        if (view != null) {
            Button btnImport = (Button) findCachedView(ViewIds.btn_import);
            h.a((Object) btnImport, "btn_import");
            // Click handling goes through a subscription so it can be released along with the
            // fragment's other disposables.
            b subscription = w_2.a(btnImport, new u.u.b.b() {
                public Object a(Object o) {
                    a((View) o);
                    return n.a;
                }

                public final void a(View it) {
                    if (it != null) {
                        Spinner spinner3 = (Spinner) findCachedView(ViewIds.spn_shipment);
                        h.a(spinner3, "spn_shipment");
                        Object selectedItem = spinner3.getSelectedItem();
                        // The import runs only when the selection is a PmsShipment, which also
                        // rules out having no selection. Any other case returns without doing
                        // anything.
                        if (selectedItem != null && selectedItem instanceof PmsShipment) {
                            getViewModel().importShipment(((PmsShipment) selectedItem).id);
                            return;
                        }
                        return;
                    }
                    h.a("it");
                    throw null;
                }
            });
            s.a.o.a addDisposable = disposables;
            addDisposable.c(subscription);
            return;
        }
        h.a("view");
        throw null;
    }


    // onDestroyView
    @Override
    public void B() {
        super.B();
        // The cache is cleared so that views from the destroyed hierarchy are not handed out after
        // the view is recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The first call triggers creation of the view model through the lazy holder.
     */
    public final ShipmentImportViewModel getViewModel() {
        c viewModelLazy = this.viewModelLazy;
        f property = viewModelProperties[0];
        return (ShipmentImportViewModel) viewModelLazy.getValue();
    }
}
