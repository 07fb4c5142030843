/*
 * Concrete binding for a damage tabs screen that keeps a progress bar and a status text in step
 * with a DamageViewModel's loading and VIN LiveData. Setting the view model, or a change notice
 * from either LiveData, sets a bit in mDirtyFlags. a() later takes and clears those bits and
 * refreshes only the views whose masks match. a(int, Object, int) routes notices by local field
 * id, 0 for loading and 1 for title, the same ids a() passes when it hands each LiveData to a(0,
 * ...) and a(1, ...).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvaro.vits.R;

import app.yard.handlers.DamageViewModel;

public class DamageTabsBinding extends TabsBinding {
  /**
   * Maps layout ids to slots 3 to 7 of the bindings array the constructor reads; slots 0 to 2 hold
   * rootLayout, statusText and progressBar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.tab_damage, 4);
    sViewsWithIds.put(R.id.lout_vinno, 5);
    sViewsWithIds.put(R.id.txt_vin, 6);
    sViewsWithIds.put(R.id.vpg_damage, 7);
  }

  public final RelativeLayout rootLayout;

  // bit 0: loading changed, bit 1: title changed, bit 2: view model set, bit 3: full rebind
  public long mDirtyFlags = -1L;

  public DamageTabsBinding(q.k.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, sViewsWithIds));
  }

  private DamageTabsBinding(q.k.e bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two ids handled in a(int, Object, int).
    super(bindingComponent, root, 2, (View) bindings[3], (LinearLayout) bindings[5], (ProgressBar) bindings[2], (TabLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (ViewPager) bindings[7]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.statusText.setTag(null);
    root.setTag(q.k.l.a_2.dataBinding, this);
    initBindings();
  }

  @Override
  public void setViewModel(DamageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= (long) 4;
    }
    a(3);
    super.d();
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void initBindings() {
    synchronized(this) {
      // Replaces the initial -1, which had every bit set, with only the full-rebind bit; 8 matches
      // both 0xd and 0xe, so the first a() refreshes both views.
      mDirtyFlags = 8;
    }
    d();
  }

  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        q.p.q_2 loading = (q.p.q_2) object;
        return onChangeLoading(fieldId);
      case 1 :
        q.p.q_2 title = (q.p.q_2) object;
        return onChangeTitle(fieldId);
    }
    return false;
  }

  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= (long) 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= (long) 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void a() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so bits set by another thread during the rebind
    // survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Titlegetvalue = null;
    java.lang.Boolean Loadinggetvalue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> Loading = null;
    androidx.lifecycle.LiveData<java.lang.String> Title = null;
    app.yard.handlers.DamageViewModel viewModel = mViewModel;
    int viewModelLoadingViewGONEViewVISIBLE = 0;

    // 0xd covers loading, view model or full rebind and drives the progress bar; 0xe covers title,
    // view model or full rebind and drives the status text; flags of 4 alone, from setViewModel,
    // match both.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          Loading = viewModel.getLoading();
        }
        a(0, Loading);
        if (Loading != null)
          Loadinggetvalue = (java.lang.Boolean) Loading.getValue();
        viewModelLoadingViewGONEViewVISIBLE = ViewDataBinding.a(Loadinggetvalue) ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0xdL) != 0) {
          if (ViewDataBinding.a(Loadinggetvalue)) {
            dirtyFlags |= (long) 32;
          }
          else {
            dirtyFlags |= (long) 16;
          }
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          Title = viewModel.getVinLiveData();
        }
        a(1, Title);
        if (Title != null)
          Titlegetvalue = (java.lang.String) Title.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.progressBar.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      p.a.a.a.a_2.a(this.statusText, Titlegetvalue);
    }
  }
}
