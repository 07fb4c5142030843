/*
 * Base data-binding class for a layout driven by MinoNiaViewModel that exposes two TextViews as
 * sourceText and vinText. Subclasses implement setViewModel to store the model in mViewModel and
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.minonia.MinoNiaViewModel;

public abstract class AbstractFooterBinding extends ViewDataBinding {
    public MinoNiaViewModel mViewModel;
    public final TextView sourceText;
    public final TextView vinText;

    public AbstractFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button btnAdd, EditText editLocation, Guideline guideline5,
                                 Guideline guideline6, LinearLayout linearLayout, TextView textView,
                                 TextView text, TextView textView12, TextView textView14,
                                 TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        // sourceText is the argument named text and vinText is textView16, so callers must pass
        // views in the signature's order for these fields to point at the right widgets.
        this.sourceText = text;
        this.vinText = textView16;
    }

    public abstract void setViewModel(MinoNiaViewModel vm);
}
