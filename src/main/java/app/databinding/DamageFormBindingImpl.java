/*
 * Binds a DamageViewModel to the damage form so that the submit button, remark input and four
 * spinners are enabled only while the model's observed LiveData holds a non-null value. Setting
 * the model raises bit 2, a change in the observed LiveData raises bit 1 through
 * onChangeViewModel, and e() sets bit 4 for a full pass. a() takes and clears the bits and, for
 * any of them, re-reads the LiveData and applies one enabled state to all six inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;

import app.yard.handlers.DamageViewModel;

public class DamageFormBindingImpl extends DamageFormBinding2  {

    /**
     * Slots 7 to 14 of the bindings array come from these ids; slots 0 to 6 are read by the
     * private constructor but not listed here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.line_left_2, 7);
        viewIdIndex.put(R.id.line_right_2, 8);
        viewIdIndex.put(R.id.txt_area, 9);
        viewIdIndex.put(R.id.txt_type, 10);
        viewIdIndex.put(R.id.txt_severity, 11);
        viewIdIndex.put(R.id.txt_position, 12);
        viewIdIndex.put(R.id.txt_remark, 13);
        viewIdIndex.put(R.id.rclv_photo, 14);
    }

    public final RelativeLayout mboundView0;
    /**
     * Bits: 1 observed LiveData changed, 2 model set, 4 full refresh. The -1 start value is
     * replaced by 4 in e().
     */
    public long mDirtyFlags = -1L;

    public DamageFormBindingImpl(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 15, viewIdIndex));
    }

    private DamageFormBindingImpl(
            q.k.e bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the LiveData slot handled as id 0 in a(int, Object, int).
        super(bindingComponent, root, 1,
                (Button) bindings[1],
                (EditText) bindings[6],
                (Guideline) bindings[7],
                (Guideline) bindings[8],
                (RecyclerView) bindings[14],
                (Spinner) bindings[2],
                (Spinner) bindings[5],
                (Spinner) bindings[4],
                (Spinner) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[10]);
        this.submitButton.setTag(null);
        this.remarkInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeSpinner.setTag(null);
        this.severitySpinner.setTag(null);
        this.areaSpinner.setTag(null);
        this.positionSpinner.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    /**
     * Replaces all pending bits with 4, which falls inside mask 0x7 used throughout a().
     */
    public void e() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((q.p.q_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the LiveData; it raises bit 1 and returns true, while
     * other ids return false.
     */
    public final boolean onChangeViewModel(q.p.q_2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(DamageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 2 is already recorded when super.d() is called.
        a(3);
        super.d();
    }

    @Override
    public void a() {
        // Pending bits are copied and cleared under the lock that setViewModel and
        // onChangeViewModel use, so a change arriving mid-pass stays for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DamageViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorTxt = null;
        LiveData<java.lang.String> viewModelError = null;
        boolean viewModelErrorNull = false;
        boolean viewModelErrorNotNull = false;

        // Bits 1, 2 and 4 all lead here, so any change re-reads the LiveData from getVinLiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            // Without a model the LiveData stays null and its value stays null, so all six inputs
            // are disabled.
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getVinLiveData();
            }
            // Local field id 0 here is the id that a(int, Object, int) routes to
            // onChangeViewModel.
            a(0, viewModelError);


            if (viewModelError != null) {
                // read viewModel.error.value
                viewModelErrorTxt = viewModelError.getValue();
            }


            // read (viewModel.error.value) == (null)
            viewModelErrorNull = (viewModelErrorTxt) == (null);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelErrorNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // the inputs are enabled only while the observed value is set
            viewModelErrorNotNull = !viewModelErrorNull;
        }
        // Example: any non-null string, even an empty one, enables all six inputs, and a null
        // value disables them together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(viewModelErrorNotNull);
            this.remarkInput.setEnabled(viewModelErrorNotNull);
            this.typeSpinner.setEnabled(viewModelErrorNotNull);
            this.severitySpinner.setEnabled(viewModelErrorNotNull);
            this.areaSpinner.setEnabled(viewModelErrorNotNull);
            this.positionSpinner.setEnabled(viewModelErrorNotNull);
        }
    }

}
