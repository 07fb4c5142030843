/*
 * Binds a DamageViewModel to the damage entry form, driven by the model's VIN LiveData.
 * setViewModel raises bit 0x2, a change reported for local field 0 raises bit 0x1 through
 * onChangeLabelData, and the constructor's invalidateAllFlags sets 0x4. The no-argument a() then
 * reads getVin() and passes that LiveData to a(0, ...). It hands the current value to the VIN
 * label and enables the submit button, remark field and four spinners only while that value is not
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.damage.DamageViewModel;
import com.pelvaro.vits.R;

public class DamageEntryBinding extends AbstractDamageEntryBinding {

    /**
     * Slots 8 to 17 are looked up by id. Slot 0 is the root, and slots 1 to 7 hold the VIN label,
     * the four spinners, the remark field and the submit button, which the constructor reads
     * directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left_2, 8);
        sViewsWithIds.put(R.id.line_right_2, 9);
        sViewsWithIds.put(R.id.lout_vinno, 10);
        sViewsWithIds.put(R.id.txt_vin, 11);
        sViewsWithIds.put(R.id.txt_area, 12);
        sViewsWithIds.put(R.id.txt_type, 13);
        sViewsWithIds.put(R.id.txt_severity, 14);
        sViewsWithIds.put(R.id.txt_position, 15);
        sViewsWithIds.put(R.id.txt_remark, 16);
        sViewsWithIds.put(R.id.rclv_photo, 17);
    }
    /**
     * Bit 0x1 marks a VIN value change, 0x2 a new view model and 0x4 a full refresh. The
     * constructor replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootLayout;

    public DamageEntryBinding(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 18, sViewsWithIds));
    }

    /**
     * Passes 1 as localFieldCount, matching the single slot, 0, that a() passes the VIN LiveData
     * to and that a(int, Object, int) routes to onChangeLabelData.
     */
    private DamageEntryBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (EditText) bindings[6]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[17]
            , (Spinner) bindings[2]
            , (Spinner) bindings[5]
            , (Spinner) bindings[4]
            , (Spinner) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        this.mSubmitButton.setTag(null);
        this.mRemarkEdit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSpinnerSeverity.setTag(null);
        this.mSpinnerPosition.setTag(null);
        this.mSpinnerArea.setTag(null);
        this.mSpinnerType.setTag(null);
        this.mVinLabel.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAllFlags();
    }
    /**
     * Stores the model and raises 0x2. Any of the bits 0x1, 0x2 or 0x4 makes a() call getVin()
     * again, so a new model replaces the LiveData held in slot 0.
     */
    @Override
    public void setViewModel(DamageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(3);
        super.d();
    }
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        d();
    }
    /**
     * Returns true while any of the three dirty bits is still set.
     */
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only localFieldId 0, the VIN LiveData, is handled; any other id returns false.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                q.p.q_2 labelData = (q.p.q_2) object;
                return onChangeLabelData(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1. Any other id returns false and leaves
     * the flags as they are.
     */
    public final boolean onChangeLabelData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        // Takes and clears the flags under the lock, so a change arriving mid-pass raises a fresh
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelLabelData = null;
        boolean viewModelLabelDataValueBoolean = false;
        DamageViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelDataValue = null;

        // Every bit this class sets falls inside 0x7, so any pending change re-reads the VIN. A
        // null view model leaves both the LiveData and its value null, which disables the inputs
        // and passes null to the label.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vin
                    viewModelLabelData = viewModel.getVin();
                }
                // Called even when viewModelLabelData is null, so slot 0 always receives the
                // current LiveData or null.
                a(0, viewModelLabelData);

                if (viewModelLabelData != null) {
                    // read viewModel.vin.value
                    viewModelLabelDataValue = (java.lang.String) viewModelLabelData.getValue();
                }

                // read viewModel.vin.value == null
                viewModelLabelDataValueBoolean = (viewModelLabelDataValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLabelDataValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the inputs are enabled once a VIN is present
                viewModelLabelDataValueBoolean = !viewModelLabelDataValueBoolean;
        }
        // Example: a non-null VIN makes viewModelLabelDataValue == null false, inverted to true,
        // which enables all six inputs. A null VIN disables them, and the label receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mSubmitButton.setEnabled(viewModelLabelDataValueBoolean);
            this.mRemarkEdit.setEnabled(viewModelLabelDataValueBoolean);
            this.mSpinnerSeverity.setEnabled(viewModelLabelDataValueBoolean);
            this.mSpinnerPosition.setEnabled(viewModelLabelDataValueBoolean);
            this.mSpinnerArea.setEnabled(viewModelLabelDataValueBoolean);
            this.mSpinnerType.setEnabled(viewModelLabelDataValueBoolean);
            p.a.a.a.a_2.a(this.mVinLabel, viewModelLabelDataValue);
        }
    }
}
