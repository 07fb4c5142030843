/*
 * Abstract binding for a layout with a button and title, value and footer text views, driven by a
 * GateInViewModel that subclasses supply through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gatein.GateInViewModel;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public GateInViewModel mViewModel;
    public final Button button;
    public final TextView footerView;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * The disclaimer view is taken as an argument but not kept; the other four views go into final
     * fields, assigned by parameter name rather than by argument order.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , TextView titleView
        , TextView valueView
        , TextView disclaimer
        , TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.footerView = footerView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setViewModel(GateInViewModel viewModel);

}
