/*
 * Abstract binding for a tabbed screen with a progress indicator, tied to a LaneViewModel that
 * subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.lane.LaneViewModel;

public abstract class ProgressTabBinding extends ViewDataBinding {
    public LaneViewModel viewModel;
    public final ProgressBar progressBar;
    /**
     * The progressIndicator argument is stored as progressBar; the other views are not kept in
     * fields.
     */
    public ProgressTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View less
        , Button newTrip
        , ProgressBar progressIndicator
        , TabLayout tabLayout
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressIndicator;
    }
    public abstract void setViewModel(LaneViewModel viewModel);

}
