/*
 * Shows a PDI input screen by inflating a data-bound layout, binding it to a lazily created view
 * model, and filling two RecyclerViews from the view model's item and extra-item LiveData.
 * onCreateView registers the observers and onViewCreated wires the click streams, looking views up
 * through a per-view cache that onDestroyView empties. Each click subscription is added to
 * BaseFragment's disposables, and the list fetch runs only on a fresh start, not on state restore.
 * Companion.create builds instances with the title and line count as arguments.
 */
package app.ui.inputpdi;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.event.UiEvent;
import app.damage.ui.PdiItemAdapter;
import app.damage.ui.PdiListAdapter;
import app.databinding.InputPdiBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.BuildConfig;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import q.y.w_2;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import unnamed.ConfirmClickListener;

public final class InputPdiFragment extends BaseFragment {
    /**
     * Holds the property references in a fixed order (0 view model, 1 primary adapter, 2 extra
     * adapter); the accessors below read the entry at the matching index.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Maps an int view id (boxed as the key) to the View found for it; created on first lookup and
     * emptied when the view is destroyed.
     */
    public HashMap findViewCache;
    /**
     * Each Lazy builds its value on first getValue and returns that same value afterwards, so one
     * view model and one adapter of each kind serve the fragment's lifetime.
     */
    public final Lazy inputPdiVm;
    public final Lazy primaryAdapter;
    public final Lazy extraAdapter;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl frgmVmRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputPdiFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/pip_inputPdi/InputPDIVM;");
        Reflection.property1(frgmVmRef);
        properties[0] = frgmVmRef;
        PropertyReference1Impl primaryAdapterRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputPdiFragment.class), "primaryPDIAdpt", "getPrimaryPDIAdpt()Lcom/pelvaro/vits/ui/adapters/PrimaryPDIAdpt;");
        Reflection.property1(primaryAdapterRef);
        properties[1] = primaryAdapterRef;
        PropertyReference1Impl extraAdapterRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputPdiFragment.class), "extraPDIAdpt", "getExtraPDIAdpt()Lcom/pelvaro/vits/ui/adapters/ExtraPDIAdpt;");
        Reflection.property1(extraAdapterRef);
        properties[2] = extraAdapterRef;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public InputPdiFragment() {
        // Creates the view model through the fragment's view model factory
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseFragment fragment;
                // Scoping the provider to this fragment with BaseFragment's factory returns the
                // same InputPDIVM for as long as the fragment's ViewModelStore lives, including
                // across view recreation.
                return (InputPDIVM) new ViewModelProvider(fragment = InputPdiFragment.this, fragment.getViewModelFactory()).get(InputPDIVM.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // SYNCHRONIZED mode locks the first initialization, so concurrent first reads still create
        // only one instance.
        inputPdiVm = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer());
        primaryAdapter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PrimaryPdiAdapterFactory.INSTANCE);
        extraAdapter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExtraPdiAdapterFactory.INSTANCE);
    }

    public static final PdiItemAdapter access$getExtraPDIAdpt$p(InputPdiFragment fragment) {
        Lazy extraAdapter = fragment.extraAdapter;
        KProperty property = delegatedProperties[2];
        return (PdiItemAdapter) extraAdapter.getValue();
    }

    public static final InputPDIVM access$getFrgmVM$p(InputPdiFragment fragment) {
        return fragment.getFrgmVM();
    }

    public static final PdiListAdapter access$getPrimaryPDIAdpt$p(InputPdiFragment fragment) {
        Lazy primaryAdapter = fragment.primaryAdapter;
        KProperty property = delegatedProperties[1];
        return (PdiListAdapter) primaryAdapter.getValue();
    }

    /**
     * Returns null when the fragment has no view yet or after it is destroyed; a null lookup
     * result is stored but still triggers a fresh findViewById on the next call, since a null get
     * is treated as a miss.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            // checkNotNullParameter throws a NullPointerException naming the parameter, so a null
            // inflater ends here.
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        InputPdiBinding binding = (InputPdiBinding) DataBindingUtil.inflate(inflater, com.pelvaro.vits.R.layout.frgm_input_pdi, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        binding.setViewModel(getFrgmVM());
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this);
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        getFrgmVM().getCommands().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                UiEvent command = (UiEvent) value;
                BaseFragment fragment = InputPdiFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(command, "command");
                fragment.handleCommand(command);
            }
        });
        getFrgmVM().getPdiItemsLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List items = (List) value;
                // Each emission replaces the list and sets the adapter again; the lazy accessor
                // hands back the same adapter every time, so setAdapter reattaches the existing
                // instance.
                InputPdiFragment.access$getPrimaryPDIAdpt$p(InputPdiFragment.this).submitList(items);
                RecyclerView rclvPdi = binding.detailList;
                Intrinsics.checkExpressionValueIsNotNull(rclvPdi, "binding.rclvPdi");
                rclvPdi.setAdapter(InputPdiFragment.access$getPrimaryPDIAdpt$p(InputPdiFragment.this));
            }
        });
        //Binding extra pdi items in recycler
        getFrgmVM().getExtraPdiLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                ArrayList extraPdiList = (ArrayList) value;
                InputPdiFragment.access$getExtraPDIAdpt$p(InputPdiFragment.this).submitList(extraPdiList);
                RecyclerView rclvExtraPdi = binding.historyList;
                Intrinsics.checkExpressionValueIsNotNull(rclvExtraPdi, "binding.rclvExtraPdi");
                rclvExtraPdi.setAdapter(InputPdiFragment.access$getExtraPDIAdpt$p(InputPdiFragment.this));
            }
        });
        // The binding's root becomes the fragment's view, which is what findCachedViewById later
        // searches through getView.
        return binding.mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        Button btnSave = (Button) findCachedViewById(ViewIds.btn_save);
        Intrinsics.checkExpressionValueIsNotNull(btnSave, "btn_save");
        // The integer passed to ConfirmClickListener (0 here, 1 and 2 below) is what distinguishes
        // the save, add-more and VIN handlers that share this fragment.
        Disposable saveClicks = w_2.a(btnSave, new ConfirmClickListener(0, this));
        // Adding the subscription to disposables ties it to BaseFragment's handling of that
        // collection rather than leaving it unreferenced.
        disposables.add(saveClicks);
        Button btnAddMore = (Button) findCachedViewById(ViewIds.btn_add_more);
        Intrinsics.checkExpressionValueIsNotNull(btnAddMore, "btn_add_more");
        Disposable addMoreClicks = w_2.a(btnAddMore, new ConfirmClickListener(1, this));
        disposables.add(addMoreClicks);
        // Barcode scanning on the VIN field only for the nonzebra flavor
        if (StringsKt.contains(BuildConfig.FLAVOR, "nonzebra", false)) {
            ((TextView) findCachedViewById(ViewIds.txt_vin_value))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, com.pelvaro.vits.R.drawable.ic_barcode, 0);
            // The VIN view is fetched again from the cache, which returns the same instance found
            // for the drawable call above.
            TextView txtVinValue = (TextView) findCachedViewById(ViewIds.txt_vin_value);
            Intrinsics.checkExpressionValueIsNotNull(txtVinValue, "txt_vin_value");
            Disposable vinClicks = w_2.a(txtVinValue, new ConfirmClickListener(2, this));
            disposables.add(vinClicks);
        }
        // A non-null bundle means the fragment is being restored; skipping the fetch there relies
        // on the retained view model still holding its LiveData values.
        if (savedInstanceState == null) {
            getFrgmVM().fetchPdiList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps stale views from the destroyed hierarchy out of later lookups
        // on a new view.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public final InputPDIVM getFrgmVM() {
        Lazy inputPdiVm = this.inputPdiVm;
        KProperty property = delegatedProperties[0];
        return (InputPDIVM) inputPdiVm.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * A null title throws before any fragment is built; title and numberOfLines go to
         * BaseFragment's argument setter, with the remaining argument left to its default.
         */
        public final InputPdiFragment create(String title, long numberOfLines) {
            if (title == null) {
                Intrinsics.checkNotNullParameter(title, "title");
                throw null;
            }
            InputPdiFragment fragment;
            InputPdiFragment result = fragment = new InputPdiFragment();
            BaseFragment.setArguments$default(fragment, title, numberOfLines, null, 4, null);
            return result;
        }
    }
}
