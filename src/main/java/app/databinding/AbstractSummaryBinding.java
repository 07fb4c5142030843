/*
 * Base data-binding class exposing four value TextViews and an FbOutViewModel slot that subclasses
 * fill through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vehicle.fbout.FbOutViewModel;

public abstract class AbstractSummaryBinding extends ViewDataBinding {
    public FbOutViewModel mViewModel;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;

    public AbstractSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Guideline guideline, Guideline guideline2, TextView label1,
                                  TextView valueOne, TextView label2, TextView valueTwo, TextView label3,
                                  TextView valueThree, TextView label4, TextView valueFour) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the value views are stored. The labels and values arrive in alternating label/value
        // order and must be passed that way for each value field to reference the matching widget.
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    public abstract void setViewModel(FbOutViewModel vm);
}
