/*
 * Shows the maintenance items of one RemoteMaintenanceItem as a list of titles inside a dialog,
 * and tapping a row asks MaintenanceFrgm's view model to load a schedule for that row's item id.
 * The constructor stores the item and also puts it in the arguments. a(View, Bundle) reads the
 * item back from the arguments and pushes its items into the dialog's view model. The items
 * observer set up in a(LayoutInflater, ViewGroup, Bundle) turns that list into titles for the
 * ListView. The click handler then indexes the same item's list by row position, and views are
 * found through a per-instance id cache that B() empties.
 */
package app.maintenance.dialog;

import app.binding.BaseFragment;
import com.pelvaro.vits.R;
import app.binding.ViewIds;
import app.databinding.ListScreenBinding;
import app.event.UiEvent;
import app.maintenance.MaintenanceFrgm;
import app.maintenance.MaintenanceLookupViewModel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.pelvaro.vits.obj.RemoteMaintenanceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.l.d.q_2;
import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

public final class DuplicateMaintenanceDialog extends BaseFragment {

    public static final f[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Maps view ids to views and is created on first lookup. A lookup that finds nothing stores
     * null, so that id is searched again on the next call.
     */
    public HashMap _$_findViewCache;
    public final u.c viewModelLazy;

    /**
     * Set in the constructor and replaced from the arguments in a(View, Bundle). The click handler
     * indexes its maintenance items by row position, which matches only while the listed titles
     * come from this same list in the same order.
     */
    public RemoteMaintenanceItem remoteMaintenanceItem;

    static {
        f[] properties = new f[1];
        k reference = new k(o.a(DuplicateMaintenanceDialog.class), "frgmVM",
                "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/com_maintenance/dialog/DialogListMaintenanceModuleVM;");
        o.a.a(reference);
        properties[0] = reference;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {

        /**
         * A null item goes to h.a with the parameter name, and then throw null raises a
         * NullPointerException, so no dialog is created.
         */
        public final DuplicateMaintenanceDialog newInstance(RemoteMaintenanceItem remoteMaintenanceItem) {
            if (remoteMaintenanceItem != null) {
                return new DuplicateMaintenanceDialog(remoteMaintenanceItem);
            }
            u.u.c.h.a("remoteMaintenanceItem");
            throw null;
        }

        public Companion(u.u.c.f marker) {
        }
    }

    // the Kotlin callers' static form
    public static DuplicateMaintenanceDialog newInstance(RemoteMaintenanceItem remoteMaintenanceItem) {
        return Companion.newInstance(remoteMaintenanceItem);
    }

    /**
     * Adds one title per item in input order, so row n of the adapter stands for item n. An empty
     * list gives an empty list, and a null list fails in the for-each.
     */
    public final List<String> extractTitles(List<RemoteMaintenanceItem.MaintenanceItem> list) {
        ArrayList arrayList = new ArrayList();
        for (RemoteMaintenanceItem.MaintenanceItem maintenanceItem : list) {
            arrayList.add(maintenanceItem.getTitle());
        }
        return arrayList;
    }

    /**
     * The view model is built once, on the first call, by ViewModelInitializer through the lazy
     * set up in the constructor. Later calls return that same instance.
     */
    public final DialogListMaintenanceModuleVM getFrgmVM() {
        u.c lazy = this.viewModelLazy;
        f property = delegatedProperties[0];
        return (DialogListMaintenanceModuleVM) lazy.getValue();
    }

    /**
     * After the superclass step, the window is sized to the platform's MATCH_PARENT (-1) width and
     * WRAP_CONTENT (-2) height. If there is no dialog or no window, h.a is called and a
     * NullPointerException is thrown.
     */
    @Override
    public void E() {
        super.E();
        Window window = null;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setLayout(-1, -2);
        } else {
            u.u.c.h.a();
            throw null;
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // The layout is inflated into ListScreenBinding and bound to the view model. The
            // method returns the binding's f_3 view. A null inflater ends in h.a and a
            // NullPointerException instead.
            ListScreenBinding listScreenBinding = (ListScreenBinding) q.k.f.a(layoutInflater, R.layout.frgm_dialog_list_duplicate_maintenance, viewGroup, false);
            u.u.c.h.a(listScreenBinding, "binding");
            listScreenBinding.setViewModel(getFrgmVM());
            listScreenBinding.a(this);
            // Each UiEvent from the view model is passed on to handleCommand.
            getFrgmVM().getEvents().a(s(), new r_2() {
                @Override
                public void a(Object o) {
                    UiEvent command = (UiEvent) o;
                    BaseFragment fragment = DuplicateMaintenanceDialog.this;
                    h.a(command, "command");
                    fragment.handleCommand(command);
                }
            });
            // Every new item list replaces the ListView's adapter with a fresh ArrayAdapter of
            // titles. A null context from j() throws.
            getFrgmVM().getItems().a(s(), new r_2() {
                @Override
                public void a(Object o) {
                    List list = (List) o;
                    ListView listView = (ListView) DuplicateMaintenanceDialog.this._$_findCachedViewById(ViewIds.lsv_maintenance_item);
                    h.a(listView, "lsv_maintenance_item");
                    Context context = DuplicateMaintenanceDialog.this.j();
                    if (context == null) {
                        h.a();
                        throw null;
                    }
                    DuplicateMaintenanceDialog dialog = DuplicateMaintenanceDialog.this;
                    h.a(list, "lst");
                    List titles = dialog.extractTitles(list);
                    listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, titles));
                }
            });
            return listScreenBinding.f_3;
        }
        u.u.c.h.a("inflater");
        throw null;
    }

    @Override
    public Dialog f(Bundle bundle) {
        Dialog dialog = super.f(bundle);
        u.u.c.h.a((Object) dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            // Value 1 is Window.FEATURE_NO_TITLE, which removes the title bar. The platform
            // accepts feature requests only before the window's content is set, which is why this
            // runs here on the new dialog.
            window.requestFeature(1);
        }
        return dialog;
    }

    /**
     * Returns null without caching when the fragment has no view yet. Otherwise it searches the
     * view once per id and serves later calls from the map.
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

    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            // Reading from the arguments restores the real item when the system rebuilt the dialog
            // through the no-argument constructor. The view model's items then get this item's
            // list, which drives the items observer.
            this.remoteMaintenanceItem = (RemoteMaintenanceItem) requireArguments().getSerializable("remoteMaintenanceItem");
            getFrgmVM().getItems().b(this.remoteMaintenanceItem.getMaintenanceItems());
            ((ListView) _$_findCachedViewById(ViewIds.lsv_maintenance_item)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                    // The schedule is loaded only if the activity, its fragment manager and a
                    // MaintenanceFrgm found under its class name all exist and that fragment is
                    // added. A null vin on that fragment calls h.b and throws.
                    q.l.d.d activity = DuplicateMaintenanceDialog.this.g();
                    if (activity != null) {
                        q_2 fragmentManager = activity.h();
                        if (fragmentManager != null) {
                            String name = MaintenanceFrgm.class.getName();
                            Fragment fragment = fragmentManager.c.c(name);
                            if (fragment != null) {
                                h.a(fragment, "it");
                                if (fragment.isAdded()) {
                                    MaintenanceFrgm maintenanceFrgm = (MaintenanceFrgm) fragment;
                                    long itemId = ((RemoteMaintenanceItem.MaintenanceItem) DuplicateMaintenanceDialog.this.remoteMaintenanceItem.getMaintenanceItems()
                                            .get(position)).getId();
                                    MaintenanceLookupViewModel viewModel = maintenanceFrgm.getFrgmVM();
                                    String vin = maintenanceFrgm.vin;
                                    if (vin == null) {
                                        h.b("vin");
                                        throw null;
                                    }
                                    viewModel.loadSchedule(itemId, vin);
                                }
                            }
                        }
                    }
                    // Runs whether or not a schedule was loaded, so every tap ends with a(false,
                    // false).
                    DuplicateMaintenanceDialog.this.a(false, false);
                }
            });
        } else {
            u.u.c.h.a("view");
            throw null;
        }
    }

    /**
     * A null item goes to h.a and throws before any state is set.
     */
    public DuplicateMaintenanceDialog(RemoteMaintenanceItem remoteMaintenanceItem) {
        super();
        if (remoteMaintenanceItem == null) {
            u.u.c.h.a("remoteMaintenanceItem");
            throw null;
        }
        this.remoteMaintenanceItem = remoteMaintenanceItem;
        // kept in the arguments too, from which the system makes the dialog again (after a rotation)
        Bundle arguments = new Bundle();
        arguments.putSerializable("remoteMaintenanceItem", remoteMaintenanceItem);
        e(arguments);
        // Lazily resolves the dialog's view model through the fragment's factory
        final class ViewModelInitializer extends i implements u.u.b.a_2 {
            @Override
            public Object invoke() {
                BaseFragment owner;
                return (DialogListMaintenanceModuleVM) new x_2(owner = DuplicateMaintenanceDialog.this, owner.getViewModelFactory())
                        .a(DialogListMaintenanceModuleVM.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // SYNCHRONIZED mode runs the initializer at most once even when getFrgmVM is called from
        // several threads.
        this.viewModelLazy = w_2.a(u.e.SYNCHRONIZED, new ViewModelInitializer());
    }

    // the form the system calls when it makes the dialog again: the item comes back from the arguments
    public DuplicateMaintenanceDialog() {
        this(new RemoteMaintenanceItem());
    }

    @Override
    public void B() {
        super.B();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Only empties the map and keeps the instance. If no lookup has run yet, the map is null
        // and nothing happens.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
