/*
 * Holds Bluetooth printer state for the printer dialog: a numeric adapter state, the bonded
 * devices as a printer list, and a status message built from both and from the stored printer
 * choice. refreshBluetoothState and selectPrinter write the state. A switchMap built in the
 * constructor reacts to each write by refilling the printer list and producing the matching text.
 * The chosen printer is kept in Prefs as Gson JSON under PREF_KEY_SELECTED_PRINTER. printTicket
 * runs the print helper off the main thread and reports failures through the events channel.
 */
package app.ui.printer;

import app.binding.BaseViewModel;
import app.printer.PrintHelper;
import com.pixplicity.easyprefs.library.Prefs;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.BluetoothPrinter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PrinterStatusVM extends BaseViewModel {
    public Application app;
    public PrintHelper printHelper;
    private final MutableLiveData<List<BluetoothPrinter>> pairedPrinters = new MutableLiveData<>();
    // -1: bluetooth not supported, 0: bluetooth off, 1: bluetooth on
    private final MutableLiveData<Integer> selectedState = new MutableLiveData<>(Integer.valueOf(-1));
    /**
     * Produces a new text LiveData for each state value. The lambda runs only once statusText has
     * an active observer, and by then the factory has already set app.
     */
    private final LiveData<String> statusText;

    public PrinterStatusVM() {
        statusText = Transformations.switchMap(selectedState, state -> {
            MutableLiveData<String> result = new MutableLiveData<>();
            String text;
            // Cases in order: -1 empties the list and reports no support, 0 empties it and asks to
            // turn Bluetooth on, and any other value, null included, lists the bonded devices and
            // describes the stored printer.
            if (state == null || state.intValue() != -1) {
                if (state == null || state.intValue() != 0) {
                    BluetoothAdapter bluetoothAdpt = BluetoothAdapter.getDefaultAdapter();
                    MutableLiveData<List<BluetoothPrinter>> printers = getPairedPrinters();
                    if (bluetoothAdpt == null) {
                        throw new NullPointerException();
                    }
                    Set<BluetoothDevice> bondedDevices = bluetoothAdpt.getBondedDevices();
                    List<BluetoothPrinter> printerList = new ArrayList<>(bondedDevices.size());
                    for (BluetoothDevice device : bondedDevices) {
                        printerList.add(new BluetoothPrinter(device.getName(), device.getAddress()));
                    }
                    // The list is filled as a side effect of computing the text, so it changes in
                    // step with every state write.
                    printers.setValue(printerList);

                    // An empty stored value, or one that Gson cannot parse, gives the
                    // no-selected-printer text. Otherwise the parsed printer is formatted into the
                    // message through its toString.
                    String printer = Prefs.getString("PREF_KEY_SELECTED_PRINTER", "");
                    if (printer == null || printer.length() == 0) {
                        text = getApp().getString(R.string.msg_no_selected_printer);
                    } else {
                        try {
                            BluetoothPrinter selectedPrinter = new Gson().fromJson(printer, BluetoothPrinter.class);
                            text = getApp().getString(R.string.msg_selecting_printer, selectedPrinter);
                        } catch (Exception e) {
                            text = getApp().getString(R.string.msg_no_selected_printer);
                        }
                    }
                } else {
                    getPairedPrinters().setValue(Collections.emptyList());
                    text = getApp().getString(R.string.msg_turn_on_bluetooth);
                }
            } else {
                getPairedPrinters().setValue(Collections.emptyList());
                text = getApp().getString(R.string.msg_bluetooth_not_support);
            }
            result.setValue(text);
            return result;
        });
    }

    /**
     * Stores the printer at position in the current list and sets state 1, which reruns the
     * switchMap so the text names the new printer. An out-of-range position throws before the
     * stored value is written; the error is logged and the failure toast is shown. Must run on the
     * main thread because of setValue and Toast.
     */
    public final void selectPrinter(int position) {
        try {
            List<BluetoothPrinter> list = pairedPrinters.getValue();
            BluetoothPrinter selectedPrinter = list != null ? list.get(position) : null;
            Prefs.putString("PREF_KEY_SELECTED_PRINTER", new Gson().toJson(selectedPrinter));
            selectedState.setValue(Integer.valueOf(1));

            Toast.makeText(app, R.string.msg_change_printer_success, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            getLogHelper().logError(e);
            Toast.makeText(app, R.string.msg_change_printer_fail, Toast.LENGTH_LONG).show();
        }
    }

    public final Application getApp() {
        return app;
    }

    public final MutableLiveData<Integer> getSelectedState() {
        return selectedState;
    }

    public final MutableLiveData<List<BluetoothPrinter>> getPairedPrinters() {
        return pairedPrinters;
    }

    public final LiveData<String> getStatusText() {
        return statusText;
    }

    /**
     * Sets a value on every call, even when it is unchanged, and each set makes the switchMap
     * rebuild the list and text. It uses setValue, so it must run on the main thread, as it does
     * from onCreate and from the broadcast receiver.
     */
    public final void refreshBluetoothState() {
        BluetoothAdapter bluetoothAdpt = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdpt == null) {
            selectedState.setValue(Integer.valueOf(-1));
            return;
        }
        if (!bluetoothAdpt.isEnabled()) {
            selectedState.setValue(Integer.valueOf(0));
            return;
        }
        selectedState.setValue(Integer.valueOf(1));
    }

    public final void printTicket(String vin, String yard) {
        // Subscribes on the io scheduler and delivers results on the main thread. Success needs no
        // action. An error is logged, mapped to a UI event by the error mapper and sent on events,
        // which the fragment passes to handleCommand.
        Disposable subscription = printHelper.printTicket(vin, yard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpAction.INSTANCE, e -> {
                    getLogHelper().logError(e);

                    getEvents().send(getErrorMapper().parse(e));
                });

        // Kept with the view model's other subscriptions in its disposables.
        getDisposables().add(subscription);
    }
}
