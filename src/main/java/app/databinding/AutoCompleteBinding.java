/*
 * Abstract view binding that holds an AutoCompleteTextView for a layout and declares how a
 * QuaroVoVM view model is attached, leaving that step to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.quarovo.QuaroVoVM;

public abstract class AutoCompleteBinding extends ViewDataBinding {
    public final AutoCompleteTextView dropdown;

    /**
     * Public and never written by this class, so a subclass's setViewModel decides whether it gets
     * assigned.
     */
    public QuaroVoVM viewModel;

    public AutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AutoCompleteTextView dropdown, Button btnDelete, Guideline textGuideline, Guideline textGuideline2,
                               TextView headerValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdown = dropdown;
    }

    public abstract void setViewModel(QuaroVoVM viewModel);
}
