/*
 * Base data-binding class that keeps eight TextViews from a larger layout and a VinEntryViewModel
 * slot. A subclass passes every view into the constructor and implements setViewModel to fill
 * mViewModel and refresh the bound text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.factory.VinEntryViewModel;

public abstract class AbstractFieldsBinding extends ViewDataBinding {
    /**
     * Holds whatever setViewModel receives and starts out null, so a subclass must handle having
     * no view model until one is set.
     */
    public VinEntryViewModel mViewModel;
    public final TextView fieldOne;
    public final TextView fieldTwo;
    public final TextView fieldThree;
    public final TextView fieldFour;
    public final TextView fieldFive;
    public final TextView fieldSix;
    public final TextView fieldSeven;
    public final TextView fieldEight;

    public AbstractFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText editVin, Guideline guideline, Guideline guideline2,
                                 Spinner spinnerModel, TextView extra1, TextView extraEcu,
                                 TextView extraKey, TextView extraLoading, TextView extraPresale,
                                 TextView extraShipping, TextView extraTrunk, TextView extraWarehouse,
                                 TextView label, TextView label2, TextView label3, TextView label4,
                                 TextView label5, TextView label6, TextView label7, TextView label8,
                                 TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // fieldOne to fieldSix take label3 to label8, and fieldSeven and fieldEight take textView
        // and textView2. Arguments are matched by position, so reordering them changes which
        // on-screen view each field refers to.
        this.fieldOne = label3;
        this.fieldTwo = label4;
        this.fieldThree = label5;
        this.fieldFour = label6;
        this.fieldFive = label7;
        this.fieldSix = label8;
        this.fieldSeven = textView;
        this.fieldEight = textView2;
    }

    public abstract void setViewModel(VinEntryViewModel vm);
}
