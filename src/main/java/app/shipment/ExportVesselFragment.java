/*
 * Shows a shipment picker and a send button that export the selected shipment's backup through
 * ShipmentViewModel. Pressing send goes through SendClickListener to the permission helper with
 * request code 3001. When that is granted, Android Q and later open a create-document picker whose
 * result returns under request code 4001 and passes the chosen Uri to saveBackup; older versions
 * call saveBackup without a Uri. The spinner is filled from the view model's shipments LiveData,
 * and each pick is pushed back through SpinnerSelectListener. Views are found through a per-id
 * cache that is emptied when the view is destroyed.
 */
package app.shipment;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.databinding.BaseShipmentBinding;
import app.event.UiEvent;
import q.y.w_2;
import app.printer.PermissionHelper;
import app.shipping.data.Shipment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelvaro.vits.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public final class ExportVesselFragment extends BaseFragment implements PermissionHelper.PermissionCallback {
    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> viewCache;
    private ShipmentViewModel frgmVM;
    private PermissionHelper permissionHelper;

    /**
     * Created on first use; ViewModelProvider scopes the instance to this fragment, so the
     * binding, the observers and both listeners share one view model.
     */
    public final synchronized ShipmentViewModel getFrgmVM() {
        if (frgmVM == null) {
            frgmVM = new ViewModelProvider(this, getViewModelFactory()).get(ShipmentViewModel.class);
        }
        return frgmVM;
    }

    /**
     * Built on first use with this fragment as its owner, so the same instance makes the
     * permission request and receives the results forwarded below.
     */
    public final synchronized PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        handleCommand(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.permission_required), false, false, 13));
    }

    /**
     * Returns the cached view for id, or looks it up in the current root view on a miss. Returns
     * null while the fragment has no view. A null lookup is stored, but because the stored value
     * is null it is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseShipmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.frgm_export_vessel, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getFrgmVM());

        // Bind event handlers
        getFrgmVM().getEvents().observe(getViewLifecycleOwner(), command -> handleCommand(command));

        // Bind view callbacks
        getFrgmVM().getShipments().observe(getViewLifecycleOwner(), list -> {
            // The observer runs only while the view lifecycle is at least started, so the root
            // view exists here. The adapter is rebuilt for every new list.
            Spinner spinner = (Spinner) findCachedViewById(ViewIds.spn_shipment);
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, list));

            // With no shipments the selection is cleared, so a shipment from an earlier list
            // cannot be exported.
            if (list == null || list.isEmpty()) {
                getFrgmVM().selectShipment(null);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The returned Disposable joins the fragment's other subscriptions in disposables.
        Button button = (Button) findCachedViewById(ViewIds.btn_send);
        Disposable subscription = w_2.a(button, new SendClickListener(this));
        disposables.add(subscription);
        Spinner spinner = (Spinner) findCachedViewById(ViewIds.spn_shipment);
        spinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // 3001 is the code that SendClickListener passes to requestPermission; any other granted
        // code is ignored.
        if (requestCode == 3001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (getFrgmVM().getSelectedShipment().getValue() == null) {
                    handleCommand(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_select_shipment_pls),
                            false, false, 13));
                    return;
                }

                // Lets the user choose where the file is written. The suggested name is
                // shipmentNo, an underscore, the current time in milliseconds and .txt, so
                // shipment S12 at 123456 ms gives S12_123456.txt.
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.setType("*/*");
                Shipment selected = getFrgmVM().getSelectedShipment().getValue();
                if (selected == null) {
                    throw new NullPointerException();
                }
                intent.putExtra(Intent.EXTRA_TITLE,
                        selected.shipmentNo + "_" + System.currentTimeMillis() + ".txt");

                startActivityForResult(intent, 4001);
            } else {
                // Uri argument is left to its default value
                getFrgmVM().saveBackup(getProCardId());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 4001, the create-document request started above, is handled here; every other code
        // goes to the permission helper.
        if (requestCode != 4001) {
            getPermissionHelper().onActivityResult(requestCode);
        } else if (resultCode == Activity.RESULT_OK) {
            // A successful result with no data or no Uri saves nothing and shows no message.
            if (data != null) {
                Uri locationUri = data.getData();
                if (locationUri != null) {
                    getFrgmVM().saveBackup(locationUri, getProCardId());
                }
            }
        } else {
            // Any non-OK result, such as a cancelled picker, shows the select-location message
            // instead of saving.
            handleCommand(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.select_location_for_backup), false,
                    false, 13));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing them keeps a recreated view
        // from receiving stale references.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Builds a fragment that carries title and img as arguments through BaseFragment.
         */
        public final ExportVesselFragment newInstance(String title, long img) {
            ExportVesselFragment fragment = new ExportVesselFragment();
            // Remaining fragment arguments keep their default values
            BaseFragment.setArguments$default(fragment, title, img, null, 4, null);
            return fragment;
        }
    }
}
