/*
 * Abstract binding for a layout with a button, a spinner and several text views, tied to an
 * ExportVSPMSVM view model through setViewModel, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listfactory.ExportVSPMSVM;

public abstract class ButtonSpinnerBinding extends ViewDataBinding {
    /**
     * Of all the views passed in, only labelText and valueText are kept as fields; the button,
     * spinner and other views reach no field.
     */
    public ButtonSpinnerBinding(Object bindingComponent, View root, int localFieldCount, Button button, Spinner spinnerType, TextView textView, TextView labelText, TextView textView3, TextView textView4, TextView valueText, View view1, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(ExportVSPMSVM viewModel);

    public ExportVSPMSVM mViewModel;

    public final TextView labelText;

    public final TextView valueText;

}
