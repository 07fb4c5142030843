/*
 * Base data-binding class for a tabbed layout driven by YardViewModel that keeps only the
 * ProgressBar as a field. setVm is left to the subclass, which stores the model in mVm and drives
 * the bar's visibility from it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.yardgate.YardViewModel;

public abstract class AbstractLaneBinding extends ViewDataBinding {
    public YardViewModel mVm;
    public final ProgressBar progressBar;

    public AbstractLaneBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar,
                               Button btnComplete, ProgressBar progressBar, TabLayout tabLane,
                               ViewPager vpgLane) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setVm(YardViewModel vm);
}
