package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.pelvaro.vits.ui.fragment.pip_receiving_parking.WelteMexFrgmVM;

public abstract class WelteMexFrgmBinding extends ViewDataBinding {
    public final Button btnAction1;

    public final Button btnAction2;

    public final EditText edtInput;

    public final Switch switchA;

    public final Switch switchB;

    public final Switch switchC;

    public final Switch switchD;

    public final Switch switchE;

    public final Switch switchF;

    public final Switch switchG;

    public final Switch switchH;

    public final TextView label1;

    public final TextView label10;

    public final TextView label11;

    public final TextView label12;

    public final TextView label13;

    public final TextView label14;

    public final TextView label15;

    public final TextView label16;

    public final TextView label17;

    public final TextView label18;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    public WelteMexFrgmVM mViewModel;

    // Only some of the passed text views are kept as fields; the rest are layout-only.
    public WelteMexFrgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAction1, Button btnAction2, EditText edtInput, Guideline line1, Guideline line2,
            GridLayout parking, GridLayout pathA, GridLayout pathB, Switch switchA, Switch switchB,
            Switch switchC, Switch switchD, Switch switchE, Switch switchF, Switch switchG, Switch switchH,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, TextView textView18, TextView textView19, TextView textView20,
            TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView textView26, TextView textView27, TextView textView28,
            TextView textView29, TextView textView30, TextView textView31, TextView textView32,
            TextView textView33, TextView textView34, TextView textView35, TextView textView36,
            TextView textView37, TextView textView38, TextView textView39, TextView textView40,
            TextView textView41, TextView textView42, TextView textView43, TextView textView44,
            TextView textView45, TextView textView46) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.edtInput = edtInput;
        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.switchE = switchE;
        this.switchF = switchF;
        this.switchG = switchG;
        this.switchH = switchH;
        this.label1 = textView5;
        this.label2 = textView7;
        this.label3 = textView9;
        this.label4 = textView11;
        this.label5 = textView13;
        this.label6 = textView15;
        this.label7 = textView18;
        this.label8 = textView23;
        this.label9 = textView26;
        this.label10 = textView28;
        this.label11 = textView30;
        this.label12 = textView32;
        this.label13 = textView34;
        this.label14 = textView36;
        this.label15 = textView38;
        this.label16 = textView41;
        this.label17 = textView43;
        this.label18 = textView45;
    }

    public abstract void setViewModel(WelteMexFrgmVM viewModel);

    public WelteMexFrgmVM getViewModel() {
        return mViewModel;
    }
}
