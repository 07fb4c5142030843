/*
 * Abstract base holding the views of a layout with two buttons, an input field, eight switches and
 * many text views, plus the view model reference. The constructor forwards the first three
 * arguments to ViewDataBinding. It keeps the buttons, the input, every switch and eighteen of the
 * forty-six text views as final fields; the two Guidelines and three GridLayouts are accepted but
 * not stored. Subclasses supply setViewModel, and getViewModel reads mViewModel back.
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

    public final TextView txtColour;

    public final TextView txtPdigroup;

    public final TextView txtPlant;

    public final TextView txtPrepdi;

    public final TextView txtReceivingcount;

    public final TextView txtRemark;

    public final TextView txtShipment;

    public final TextView txtTruct;

    public final TextView txtVariant;

    public final TextView txtVin;

    public final TextView txtCountry;

    public final TextView txtCustomer;

    public final TextView txtDamage;

    public final TextView txtDischarge;

    public final TextView txtEta;

    public final TextView txtGatein;

    public final TextView txtModel;

    public final TextView txtOem;

    /**
     * Public and never assigned in this class, so it stays null until something else sets it.
     */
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
        // Views reach fields purely by argument position: txtColour is the fifth text view,
        // txtGatein the eighteenth and txtVin the forty-fifth. Inserting or reordering arguments
        // in a caller therefore moves views into the wrong fields without any error.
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
        // The kept text views run 5, 7, 9, 11, 13, 15, then 18, 23, 26, 28, 30, 32, 34, 36, 38,
        // 41, 43, 45, so no fixed step predicts the next one.
        this.txtColour = textView5;
        this.txtCountry = textView7;
        this.txtCustomer = textView9;
        this.txtDamage = textView11;
        this.txtDischarge = textView13;
        this.txtEta = textView15;
        this.txtGatein = textView18;
        this.txtModel = textView23;
        this.txtOem = textView26;
        this.txtPdigroup = textView28;
        this.txtPlant = textView30;
        this.txtPrepdi = textView32;
        this.txtReceivingcount = textView34;
        this.txtRemark = textView36;
        this.txtShipment = textView38;
        this.txtTruct = textView41;
        this.txtVariant = textView43;
        this.txtVin = textView45;
    }

    /**
     * Declared without a body; every concrete subclass must implement it.
     */
    public abstract void setViewModel(WelteMexFrgmVM viewModel);

    /**
     * Returns null until mViewModel has been assigned.
     */
    public WelteMexFrgmVM getViewModel() {
        return mViewModel;
    }
}
