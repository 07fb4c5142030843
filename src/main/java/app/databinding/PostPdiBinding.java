/*
 * Shows a post-PDI scan summary from a view model: a status message, the current VIN and a scan
 * count, each from its own LiveData registered in slots 0, 1 and 2. A change in one of them sets
 * one dirty bit, a new view model sets 0x8 and invalidateAll sets 0x10. executeBindings rereads
 * and rewrites only the views whose mask matches. The confirm button follows the count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvaro.vits.R;
import app.ui.postpdiin.PostPDIInVM;

public class PostPdiBinding extends SummaryBinding2  {

    /**
     * Views looked up by id take slots 5 to 8; slot 0 is the root and slots 1 to 4 the bound
     * views, 9 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left, 5);
        sViewsWithIds.put(R.id.line_right, 6);
        sViewsWithIds.put(R.id.txt_vin, 7);
        sViewsWithIds.put(R.id.txt_post_pdi_count, 8);
    }
    public final ConstraintLayout rootLayout;

    public PostPdiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private PostPdiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.btnConfirm.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.firstValue.setTag(null);
        this.secondValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of all three masks in executeBindings, so a full invalidation rereads
            // every LiveData.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        // Each slot number matches its updateLiveDataRegistration call; only fieldId 0 marks a
        // change, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                MutableLiveData<?> leftTextData = (MutableLiveData<?>) object;
                return onChangeLeftText(fieldId);
            case 1 :
                MutableLiveData<?> rightTextData = (MutableLiveData<?>) object;
                return onChangeRightText(fieldId);
            case 2 :
                MutableLiveData<?> pdiCountData = (MutableLiveData<?>) object;
                return onChangePdiCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeLeftText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePdiCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock, so changes made during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> StatusMessage = null;
        String ScanCount = null;
        String CurrentVinValue = null;
        LiveData<String> CurrentVin = null;
        PostPDIInVM viewModel = mViewModel;
        Integer pdiCountValue = null;
        LiveData<Integer> pdiCountData = null;
        boolean hasPendingPdi = false;
        String leftText = null;

        // Each mask is the source's own bit plus 0x8 and 0x10; for example 0x19 is 0x1, 0x8 and
        // 0x10, so a VIN change (0x2) skips the status message.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    StatusMessage = viewModel.getStatusMessage();
                }
                // Registering even with null moves the observer to the current view model's
                // LiveData or drops it.
                updateLiveDataRegistration(0, StatusMessage);
                if (StatusMessage != null) {
                    leftText = StatusMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    CurrentVin = viewModel.getCurrentVin();
                }
                updateLiveDataRegistration(1, CurrentVin);
                if (CurrentVin != null) {
                    CurrentVinValue = CurrentVin.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    pdiCountData = viewModel.getScanCount();
                }
                updateLiveDataRegistration(2, pdiCountData);
                if (pdiCountData != null) {
                    pdiCountValue = pdiCountData.getValue();
                }
                // String concatenation writes a null count as the text null, while safeUnbox turns
                // null into 0. A count of 3 gives the text 3 and an enabled button; a null count
                // gives the text null and a disabled button.
                ScanCount = "" + pdiCountValue;
                hasPendingPdi = ViewDataBinding.safeUnbox(pdiCountValue) > 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // the button is only usable while the count is above zero
            this.btnConfirm.setEnabled(hasPendingPdi);
            TextViewBindingAdapter.setText(this.firstValue, ScanCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, leftText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.secondValue, CurrentVinValue);
        }
    }

    @Override
    public void setViewModel(PostPDIInVM ViewModel) {
        // The new view model is stored first, so the pass started by requestRebind reads it; bit
        // 0x8 makes all three sources be fetched again.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
