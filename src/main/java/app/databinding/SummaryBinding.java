/*
 * Abstract binding for a screen with a back button and four text rows, tied to a LocationViewModel
 * that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.LocationViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
    public LocationViewModel viewModel;
    public final Button button;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    /**
     * Only the back button and the text01 to text04 views are stored, as button and firstView to
     * fourthView; the header, remark views and footer are not kept.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backBtn
        , TextView header
        , TextView remark01
        , TextView text01
        , TextView remark02
        , TextView text02
        , TextView remark03
        , TextView text03
        , TextView remark04
        , TextView text04
        , View viewFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = backBtn;
        this.firstView = text01;
        this.secondView = text02;
        this.thirdView = text03;
        this.fourthView = text04;
    }
    public abstract void setViewModel(LocationViewModel viewModel);

}
