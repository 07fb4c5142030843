package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.factory.VinEntryViewModel;

public abstract class AbstractFieldsBinding extends ViewDataBinding {
    public VinEntryViewModel mVm;
    public final TextView field1;
    public final TextView field2;
    public final TextView field3;
    public final TextView field4;
    public final TextView field5;
    public final TextView field6;
    public final TextView field7;
    public final TextView field8;

    public AbstractFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText editVin, Guideline guideline, Guideline guideline2,
                                 Spinner spinnerModel, TextView extra1, TextView extraEcu,
                                 TextView extraKey, TextView extraLoading, TextView extraPresale,
                                 TextView extraShipping, TextView extraTrunk, TextView extraWarehouse,
                                 TextView label, TextView label2, TextView label3, TextView label4,
                                 TextView label5, TextView label6, TextView label7, TextView label8,
                                 TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.field1 = label3;
        this.field2 = label4;
        this.field3 = label5;
        this.field4 = label6;
        this.field5 = label7;
        this.field6 = label8;
        this.field7 = textView;
        this.field8 = textView2;
    }

    public abstract void setVm(VinEntryViewModel vm);
}
