/*
 * Abstract base for the damage tabs screen that keeps the progress bar and status text its
 * subclass updates, and holds the DamageViewModel that DamageTabsBinding.setViewModel assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.yard.handlers.DamageViewModel;

public abstract class TabsBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView statusText;

  public DamageViewModel mViewModel;

  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar,
      LinearLayout loutVinno, ProgressBar progressBar, TabLayout tabDamage, TextView txtVin,
      TextView statusText, ViewPager vpgDamage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  /**
   * Returns null until a subclass such as DamageTabsBinding assigns mViewModel in setViewModel.
   */
  public DamageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(DamageViewModel viewModel);
}
