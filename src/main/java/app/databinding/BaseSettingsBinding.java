/*
 * Abstract base that holds the switches, remark field and value text views of a receiving form
 * bound to a ReceivingViewModel. A subclass passes every view of the layout in a fixed order, and
 * this constructor keeps a subset of them as public fields. Subclasses implement setViewModel;
 * getViewModel returns mSettingsViewModel, which this class itself never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.receiving.viewmodel.ReceivingViewModel;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    public final EditText inspectionRemarkEdit;
    public final Switch batterySwitch;
    public final Switch bknoSwitch;
    public final Switch boxBrokenSwitch;
    public final Switch damageSwitch;
    public final Switch fuelShortSwitch;
    public final Switch shippingMarkSwitch;
    public final Switch odometerSwitch;
    public final Switch transportDamageSwitch;
    public final TextView colorValue;
    public final TextView countryValue;
    public final TextView customerValue;
    public final TextView damageValue;
    public final TextView dischargeValue;
    public final TextView etaValue;
    public final TextView gateInValue;
    public final TextView modelValue;
    public final TextView oemValue;
    public final TextView pdiGroupValue;
    public final TextView plantValue;
    public final TextView receivingCountValue;
    public final TextView remarkValue;
    public final TextView shipmentValue;
    public final TextView truckValue;
    public final TextView variantValue;
    public final TextView vinValue;
    /**
     * Null until something outside this class stores a view model here; getViewModel returns it as
     * is.
     */
    public ReceivingViewModel mSettingsViewModel;

    /**
     * Arguments are matched by position, and their names do not describe what the fields hold.
     * edtAutoPrintDelay becomes inspectionRemarkEdit, switchAutoPrint through
     * switchServiceNoticeSize become batterySwitch through transportDamageSwitch in order, and the
     * even-spaced numbered text views become the value fields. Reordering a subclass's arguments
     * therefore changes which view each field refers to.
     */
    public BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount, Button btn2, Button button, EditText edtAutoPrintDelay, Guideline guideline, Guideline guideline1, GridLayout gridCloud, GridLayout gridLocalNetwork, GridLayout gridPrinter, Switch switchAutoPrint, Switch switchBeep, Switch switchCutterPaper, Switch switchDrawerOpen, Switch switchServerLabel, Switch switchLog, Switch switchPrintPreview, Switch switchServiceNoticeSize, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45) {
        super(bindingComponent, root, localFieldCount);
        this.inspectionRemarkEdit = edtAutoPrintDelay;
        this.batterySwitch = switchAutoPrint;
        this.bknoSwitch = switchBeep;
        this.boxBrokenSwitch = switchCutterPaper;
        this.damageSwitch = switchDrawerOpen;
        this.fuelShortSwitch = switchServerLabel;
        this.shippingMarkSwitch = switchLog;
        this.odometerSwitch = switchPrintPreview;
        this.transportDamageSwitch = switchServiceNoticeSize;
        // The value fields take scattered positions, for example textView4 for colorValue and
        // textView17 for gateInValue, so the numbered text views between them are not stored.
        this.colorValue = textView4;
        this.countryValue = textView6;
        this.customerValue = textView8;
        this.damageValue = textView10;
        this.dischargeValue = textView12;
        this.etaValue = textView14;
        this.gateInValue = textView17;
        this.modelValue = textView22;
        this.oemValue = textView25;
        this.pdiGroupValue = textView27;
        this.plantValue = textView29;
        this.receivingCountValue = textView33;
        this.remarkValue = textView35;
        this.shipmentValue = textView37;
        this.truckValue = textView40;
        this.variantValue = textView42;
        this.vinValue = textView44;
    }

    /**
     * Implemented by each subclass, which decides how setting the model marks views for rebinding.
     */
    public abstract void setViewModel(ReceivingViewModel viewModel);

    public ReceivingViewModel getViewModel() {
        return mSettingsViewModel;
    }
}
