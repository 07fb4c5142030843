/*
 * Abstract binding for a pager screen tied to a MaintenanceLookupViewModel: subclasses implement
 * setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.maintenance.MaintenanceLookupViewModel;

public abstract class PagerBinding extends ViewDataBinding {
    public MaintenanceLookupViewModel mViewModel;
    public final TextView pageTitle;
    /**
     * Only pageTitle is stored; the button, pager and other text views are taken as arguments
     * without being kept.
     */
    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button slideBtn
        , ViewPager2 pager
        , TextView scannedLp
        , TextView divider
        , TextView pageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
    }
    public abstract void setViewModel(MaintenanceLookupViewModel viewModel);

    public MaintenanceLookupViewModel getViewModel() {
        return mViewModel;
    }

}
