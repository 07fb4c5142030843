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

    public final EditText portEdit;
    public final Switch autoPrintSwitch;
    public final Switch beepSwitch;
    public final Switch cutSwitch;
    public final Switch drawerSwitch;
    public final Switch labelSwitch;
    public final Switch logSwitch;
    public final Switch previewSwitch;
    public final Switch sizeSwitch;
    public final TextView settingLabel1;
    public final TextView settingLabel2;
    public final TextView settingLabel3;
    public final TextView settingLabel4;
    public final TextView settingLabel5;
    public final TextView settingLabel6;
    public final TextView settingLabel7;
    public final TextView settingLabel8;
    public final TextView settingLabel9;
    public final TextView settingLabel10;
    public final TextView settingLabel11;
    public final TextView settingLabel12;
    public final TextView settingLabel13;
    public final TextView settingLabel14;
    public final TextView settingLabel15;
    public final TextView settingLabel16;
    public final TextView settingLabel17;
    public ReceivingViewModel mSettingsViewModel;

    public BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount, Button btn2, Button button, EditText edtAutoPrintDelay, Guideline guideline, Guideline guideline1, GridLayout gridCloud, GridLayout gridLocalNetwork, GridLayout gridPrinter, Switch switchAutoPrint, Switch switchBeep, Switch switchCutterPaper, Switch switchDrawerOpen, Switch switchServerLabel, Switch switchLog, Switch switchPrintPreview, Switch switchServiceNoticeSize, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45) {
        super(bindingComponent, root, localFieldCount);
        this.portEdit = edtAutoPrintDelay;
        this.autoPrintSwitch = switchAutoPrint;
        this.beepSwitch = switchBeep;
        this.cutSwitch = switchCutterPaper;
        this.drawerSwitch = switchDrawerOpen;
        this.labelSwitch = switchServerLabel;
        this.logSwitch = switchLog;
        this.previewSwitch = switchPrintPreview;
        this.sizeSwitch = switchServiceNoticeSize;
        this.settingLabel1 = textView4;
        this.settingLabel2 = textView6;
        this.settingLabel3 = textView8;
        this.settingLabel4 = textView10;
        this.settingLabel5 = textView12;
        this.settingLabel6 = textView14;
        this.settingLabel7 = textView17;
        this.settingLabel8 = textView22;
        this.settingLabel9 = textView25;
        this.settingLabel10 = textView27;
        this.settingLabel11 = textView29;
        this.settingLabel12 = textView33;
        this.settingLabel13 = textView35;
        this.settingLabel14 = textView37;
        this.settingLabel15 = textView40;
        this.settingLabel16 = textView42;
        this.settingLabel17 = textView44;
    }

    public abstract void setViewModel(ReceivingViewModel viewModel);

    public ReceivingViewModel getViewModel() {
        return mSettingsViewModel;
    }
}
