/*
 * Shows or hides the progress bar from a Boolean LiveData obtained through
 * YardViewModel.getLoading(). Setting the model sets bit 0x2, a LiveData change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears these bits under the
 * lock and, when any of them is set, re-reads the LiveData and sets the bar's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvaro.vits.R;

import app.ui.yardgate.YardViewModel;

public class LaneBinding extends AbstractLaneBinding {

    /**
     * Gives the four views without bindings fixed slots 2 to 5. Slot 0 is the root layout and slot
     * 1 the progress bar, which is the only view executeBindings writes.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.appbar, 2);
        VIEW_INDEX_MAP.put(R.id.btn_complete, 3);
        VIEW_INDEX_MAP.put(R.id.tab_lane, 4);
        VIEW_INDEX_MAP.put(R.id.vpg_lane, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public LaneBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 matches slots 0 to 5, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, VIEW_INDEX_MAP));
    }

    private LaneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, index 0, registered in executeBindings.
        super(bindingComponent, root, 1,
                (View) bindings[2], (Button) bindings[3], (ProgressBar) bindings[1],
                (TabLayout) bindings[4], (ViewPager) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing is enough because mask 7 includes it, so the next pass
            // redoes the whole binding regardless of earlier bits.
            mDirtyFlags = 4;
        }
        d();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Index 0 is the only registration this binding makes, so every other index
                // returns false.
                return onChangeVmLaneVisibleLiveData(fieldId);
        }
        return false;
    }

    public final boolean onChangeVmLaneVisibleLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLaneVisibleBooleanFalseVm = 0;
        LiveData<Boolean> vmLaneVisibleLiveData = null;
        YardViewModel vm = this.mVm;
        boolean vmLaneVisibleLiveDataUnbox = false;
        Boolean vmLaneVisibleLiveDataGetValue = null;

        // Mask 7 covers all three input bits. There is only one output, so any change recomputes
        // it from scratch.
        if ((dirtyFlags & 7) != 0) {

            if (vm != null) {
                // read vm.laneVisible = vm.getLaneLiveData()
                vmLaneVisibleLiveData = vm.getLoading();
            }
            // Registering under index 0 routes later changes of the loading LiveData to
            // onChangeVmLaneVisibleLiveData, which sets bit 0x1.
            updateLiveDataRegistration(0, vmLaneVisibleLiveData);

            if (vmLaneVisibleLiveData != null) {
                // read vm.laneVisible.getValue()
                vmLaneVisibleLiveDataGetValue = vmLaneVisibleLiveData.getValue();
            }
            // read safeUnbox(vm.laneVisible.getValue())
            vmLaneVisibleLiveDataUnbox = ViewDataBinding.safeUnbox(vmLaneVisibleLiveDataGetValue);
            // read safeUnbox(vm.laneVisible.getValue()) ? 0 : 8
            if ((dirtyFlags & 7) != 0) {
                if (vmLaneVisibleLiveDataUnbox) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: a value of true gives 0 (View.VISIBLE). False, null or no view model gives
            // 8 (View.GONE), because safeUnbox turns null into false.
            vmLaneVisibleBooleanFalseVm = ((vmLaneVisibleLiveDataUnbox) ? (0) : (8));
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(vmLaneVisibleBooleanFalseVm);
        }
    }

    /**
     * Sets the variable vm.
     *
     * @param vm the vm
     */
    @Override
    public void setVm(YardViewModel vm) {

        this.mVm = vm;

        synchronized (this) {
            // Bit 0x2 alone is enough to force the re-read, since it falls inside mask 7.
            mDirtyFlags |= 0x2L;
        }
        a(3);
        super.d();
    }
}
