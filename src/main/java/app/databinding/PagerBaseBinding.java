/*
 * Declares the abstract binding for a paged screen that holds a progress bar, a title view and a
 * GmDamageViewModel; concrete subclasses store the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.damage.gm.viewmodel.GmDamageViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView titleView;

    public GmDamageViewModel viewModel;

    /**
     * Ten views are passed in, but only progressBar and titleView are kept as fields; header,
     * buttons, tabs, textView and viewPager are not stored here.
     */
    public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, LinearLayout buttons, ProgressBar progressBar, TabLayout tabs, TextView textView, TextView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(GmDamageViewModel viewModel);
}
