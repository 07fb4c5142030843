/*
 * Abstract ViewDataBinding base that keeps five of its views as public final fields: a
 * RelativeLayout container, a ListView, a ProgressBar and two TextViews. It also exposes a
 * FacilityViewModel slot, and its constructor only forwards the component, root and local field
 * count before storing those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.operations.facility.FacilityViewModel;

public abstract class FacilityListBinding extends ViewDataBinding {
    public FacilityViewModel mViewModel;
    public final RelativeLayout container;
    public final ListView listView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;

    public FacilityListBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline lineLeft,
                               Guideline lineRight, RelativeLayout container, ListView listView,
                               ProgressBar progressBar, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listView = listView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Left to the concrete subclass; nothing in this class assigns mViewModel.
     */
    public abstract void setViewModel(FacilityViewModel viewModel);
}
