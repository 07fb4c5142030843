/*
 * Concrete ProgressTabBinding that shows its progress bar while the LaneViewModel's loading
 * LiveData holds true and hides it otherwise. setViewModel and the LiveData change callback set
 * bits in mDirtyFlags, and c() reports whether any bit is set. a() takes and clears the flags
 * under the lock, reads the current loading value and sets the bar to VISIBLE or GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import app.viewmodel.lane.LaneViewModel;

public class LaneBindingImpl extends ProgressTabBinding  {

    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // The progress bar is absent from this map, yet the constructor still reads it from
        // bindings[1].
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.btn_complete, 3);
        sViewsWithIds.put(R.id.tab_lane, 4);
        sViewsWithIds.put(R.id.vpg_lane, 5);
    }
    public final ConstraintLayout root;

    public LaneBindingImpl(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sViewsWithIds));
    }
    private LaneBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        // The third argument is 1, matching the single local field id 0 handled in the change
        // callback below.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because a() tests mask 0x7, this bit alone makes the
                // next pass refresh the bar.
                mDirtyFlags = 0x4L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(LaneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(3);
        super.d();
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the same index a() passes alongside the loading LiveData.
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during the
            // rest of this pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingInt0 = false;
        LiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LaneViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // With no view model set, the LiveData and its value stay null and the bar
                    // ends up GONE.
                    viewModelLoading = viewModel.getLoadingState();
                }
                a(0, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.getValue();
                }


                // null counts as false
                viewModelLoadingInt0 = ViewDataBinding.a(viewModelLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: getValue() returning Boolean.TRUE gives VISIBLE, while FALSE or null
                // gives GONE, which also takes the bar out of the layout.
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // bit 0x1: loading LiveData changed, 0x2: view model set, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
