/*
 * Binds the result LiveData of a MinoNiaViewModel to the sourceText and vinText views held by
 * AbstractFooterBinding. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads getResult(), registers that LiveData as local field 0 and copies the
 * result's source and vin onto the two views. Later changes to the LiveData arrive through
 * onFieldChange, which sets bit 0x1 so the next pass repeats the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import app.minonia.MinoNiaViewModel;

public class RemarkBinding extends AbstractFooterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 result LiveData changed, 0x2 view model replaced, 0x4 full invalidation. The -1L
     * start value is replaced by exactly 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // Layout ids fill slots 3 to 10 of the 11-slot bindings array; slots 0, 1 and 2 are not
        // listed and the constructor reads them as the root layout and two TextViews.
        sViewsWithIds.put(R.id.line_left, 3);
        sViewsWithIds.put(R.id.line_right, 4);
        sViewsWithIds.put(R.id.lout_vinno, 5);
        sViewsWithIds.put(R.id.txt_vin, 6);
        sViewsWithIds.put(R.id.txt_from, 7);
        sViewsWithIds.put(R.id.txt_remark, 8);
        sViewsWithIds.put(R.id.edt_remark, 9);
        sViewsWithIds.put(R.id.btn_complete, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public RemarkBinding(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 11, sViewsWithIds));
    }
    private RemarkBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (EditText) bindings[9]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceText.setTag(null);
        this.vinText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // A field id of 0 means that all properties of the observed value changed.
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the result LiveData, is observed, so any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        q.p.q_2 value = (q.p.q_2) object;
        return onChangeField0(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinoNiaViewModel viewModel = mViewModel;
        String resultSource = null;
        String resultVin = null;

        // 0x7 covers all three bits, so every cause re-reads the result; with no view model, no
        // LiveData or a null value, both strings stay null and null is passed for both views.
        if ((dirtyFlags & 0x7L) != 0) {

                LiveData viewModelResult = null;
                if (viewModel != null) {
                    viewModelResult = viewModel.getResult();
                }
                // Registering on every pass keeps slot 0 following whichever LiveData the current
                // view model returns.
                updateLiveDataRegistration(0, viewModelResult);

                MinoNiaViewModel.Result result = null;
                if (viewModelResult != null) {
                    result = (MinoNiaViewModel.Result) viewModelResult.getValue();
                }

                if (result != null) {
                    resultSource = result.source;
                    resultVin = result.vin;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            p.a.a.a.a_2.a(this.sourceText, resultSource);
            p.a.a.a.a_2.a(this.vinText, resultVin);
        }
    }

    @Override
    public void setViewModel(MinoNiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next executeBindings reads the new model's
            // result.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
