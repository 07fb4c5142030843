/*
 * Shows a dialog with a status text and a list of paired Bluetooth printers, both fed by
 * PrinterStatusVM. A broadcast receiver is registered on the activity in onCreate and removed in
 * onDestroy. When the adapter's state changes it refreshes the Bluetooth state, and the view model
 * then rebuilds the list and text. Tapping a row stores that printer as the selection, and the
 * btn_close handler calls printTicket on the view model. Views are found through a per-id cache
 * that is cleared when the view is destroyed.
 */
package app.ui.printer;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.databinding.ListPanelBinding;
import q.y.w_2;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelvaro.vits.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Unit;

public final class PrinterStatusFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> viewCache;

    /**
     * Reacts to adapter on/off changes by re-reading the state, which the view model turns into a
     * new printer list and status text.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or a null action is ignored.
            String action = intent != null ? intent.getAction() : null;
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    getFrgmVM().refreshBluetoothState();
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    break;
                default:
                    break;
            }
        }
    };

    private PrinterStatusVM frgmVM;

    /**
     * Created on first use and scoped to this fragment by ViewModelProvider, so onCreate, the
     * receiver and the view all use one instance.
     */
    public final synchronized PrinterStatusVM getFrgmVM() {
        if (frgmVM == null) {
            frgmVM = new ViewModelProvider(this, getViewModelFactory()).get(PrinterStatusVM.class);
        }
        return frgmVM;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Precondition: the fragment is shown as a dialog, otherwise there is no window and this
        // throws. Sizing happens in onStart, when the window exists, and stretches it to full
        // width and content height.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) {
            throw new NullPointerException();
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an adapter no receiver is registered. The refresh below still runs, so the state
        // becomes -1.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

            Activity activity = getActivity();
            if (activity != null) {
                activity.registerReceiver(bluetoothReceiver, intentFilter);
            }
        }

        // Sets the initial state before the view starts observing it.
        getFrgmVM().refreshBluetoothState();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to come before the dialog's content is set, so the title bar is
        // removed here rather than once the view exists.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws if the receiver was never registered, as happens when no
        // adapter exists. The exception is swallowed so that super.onDestroy still runs.
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(bluetoothReceiver);
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListPanelBinding binding = DataBindingUtil.inflate(inflater, R.layout.frgm_printer_status, container, false);
        binding.setViewModel(getFrgmVM());
        binding.setLifecycleOwner(this);

        // Bind event handlers
        getFrgmVM().getEvents().observe(getViewLifecycleOwner(), command -> handleCommand(command));

        // Bind view callbacks
        getFrgmVM().getPairedPrinters().observe(getViewLifecycleOwner(), list -> {
            // Rebuilds the adapter on each emission. Rows show each printer's toString, and row
            // positions match indexes in the same list that selectPrinter reads.
            ListView listView = (ListView) findCachedViewById(ViewIds.lsv_paired_printer);
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list));
        });

        return binding.getRoot();
    }

    /**
     * Same per-id lookup cache as in ExportVesselFragment: a miss searches the current root view,
     * and it returns null while no view exists.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ListView) findCachedViewById(ViewIds.lsv_paired_printer)).setOnItemClickListener(
                (parent, itemView, position, id) -> getFrgmVM().selectPrinter(position));
        // The returned Disposable joins the fragment's other subscriptions in disposables.
        Button button = (Button) findCachedViewById(ViewIds.btn_close);
        Disposable subscription = w_2.a(button, it -> {
            getFrgmVM().printTicket("SAMPLEVIN00000001", "EPad-002");
            return Unit.INSTANCE;
        });
        disposables.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy so a recreated view does not get stale
        // references.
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
         * Creates the fragment with no arguments.
         */
        public final PrinterStatusFragment newInstance() {
            return new PrinterStatusFragment();
        }
    }
}
