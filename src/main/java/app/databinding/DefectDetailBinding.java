/*
 * Binds a defect-entry form to a DamageViewModel and an editable flag. Setters and change
 * callbacks set bits in mDirtyFlags, and a() later takes those bits and updates only the views
 * whose inputs changed. The vin value decides whether the save button, the severity field and
 * seven spinners are enabled. The locationOther value decides whether editPoint is visible, and
 * the editable flag shows or hides spinnerPoint and textView10. Bits 0x1 and 0x2 come from vin and
 * locationOther changes, 0x4 from setEditable, 0x8 from setFormViewModel, and 0x10 from e(), which
 * the constructor calls so the first a() refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.damage.DamageViewModel;
import com.pelvaro.vits.R;

public class DefectDetailBinding extends AbstractFormBinding {

    /**
     * Maps the view IDs of twelve layout-only views to slots 13–24 of the bindings array; the
     * slots up to 12 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left_2, 13);
        sViewsWithIds.put(R.id.line_right_2, 14);
        sViewsWithIds.put(R.id.lout_vinno, 15);
        sViewsWithIds.put(R.id.txt_vin, 16);
        sViewsWithIds.put(R.id.txt_location, 17);
        sViewsWithIds.put(R.id.txt_zone, 18);
        sViewsWithIds.put(R.id.txt_parts, 19);
        sViewsWithIds.put(R.id.txt_point, 20);
        sViewsWithIds.put(R.id.txt_severity, 21);
        sViewsWithIds.put(R.id.txt_code, 22);
        sViewsWithIds.put(R.id.txt_remark, 23);
        sViewsWithIds.put(R.id.rclv_photo, 24);
    }

    /**
     * Starts with every bit set, but the constructor's call to e() replaces this with 0x10 before
     * any update runs. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;

    public DefectDetailBinding(final q.k.e bindingComponent,
            final View view) {
        // Requests a 25-slot array, made up of 13 slots for bound views and the 12 IDs in
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 25, sViewsWithIds));
    }

    // Takes the views found under the root, indexed as in sViewsWithIds
    private DefectDetailBinding(final q.k.e bindingComponent,
            final View view, final Object[] bindings) {
        // The literal 2 equals the number of local field ids, 0 and 1, that a(int, Object, int)
        // dispatches on.
        super(bindingComponent, view, 2
                , (Button) bindings[12], (EditText) bindings[3], (EditText) bindings[11]
                , (Guideline) bindings[13], (Guideline) bindings[14], (LinearLayout) bindings[15]
                , (RecyclerView) bindings[24], (Spinner) bindings[10], (Spinner) bindings[8]
                , (Spinner) bindings[2], (Spinner) bindings[5], (Spinner) bindings[6]
                , (Spinner) bindings[7], (Spinner) bindings[4], (TextView) bindings[9]
                , (TextView) bindings[22], (TextView) bindings[17], (TextView) bindings[19]
                , (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[21]
                , (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[18]
        );
        this.btnSave.setTag(null);
        this.editPoint.setTag(null);
        this.editSeverity.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.spinnerPoint.setTag(null);
        this.spinnerLocation.setTag(null);
        this.spinnerZone.setTag(null);
        this.spinnerParts.setTag(null);
        this.spinnerCode.setTag(null);
        this.spinnerSeverity.setTag(null);
        this.spinnerCause.setTag(null);
        this.textView10.setTag(null);
        this.txtLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding key. Then e() marks
        // everything dirty so the first a() pass fills every view.
        view.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10. That bit lies in every
     * mask a() tests (0x14, 0x19, 0x1a, 0x1b).
     */
    public void e() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        d();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                q.p.q_2 vinData = (q.p.q_2) object;
                return onChangeViewModel(fieldId);
            }
            case 1: {
                q.p.q_2 locationOtherData = (q.p.q_2) object;
                return onChangeEditable(fieldId);
            }
        }
        return false;
    }

    /**
     * Called for the vin value (local id 0). Only fieldId 0 counts, and it sets bit 0x1 so the
     * next a() recomputes the vin-driven enabled states and txtLabel.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the locationOther value (local id 1). Bit 0x2 is tested only by the 0x1a mask
     * (and the enclosing 0x1b), so only editPoint's visibility is recomputed.
     */
    public final boolean onChangeEditable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        // Takes and clears the pending bits in one synchronized step. A change arriving while this
        // pass runs therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vehicleFormEditable = mEditable;
        boolean editableDynamic = false;
        LiveData vin = null;
        int vmLocationOtherGoneEditableInt8View0 = 0;
        java.lang.String vinValue = null;
        DamageViewModel vehicleFormViewModel = mFormViewModel;
        int editableDynamicInt0View4View8 = 0;
        java.lang.Boolean vmLocationOtherGoneEditable = null;
        LiveData vmLocationOther = null;
        boolean xmlUtilsStringEditable = false;
        boolean vinPresent = false;
        boolean vmLocationOtherGone = false;

        // 0x14 covers setEditable (0x4) and the initial pass (0x10). For example,
        // setEditable(false) alone gives 0x4, so spinnerPoint and textView10 get 8 (GONE), and the
        // vin and locationOther views stay untouched because 0x4 is outside 0x19 and 0x1a.
        if ((dirtyFlags & 0x14L) != 0) {
            // unbox editable, null counting as false
            editableDynamic = ViewDataBinding.a(vehicleFormEditable);
            if ((dirtyFlags & 0x14L) != 0) {
                if (editableDynamic) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // editable ? View.VISIBLE : View.GONE
            editableDynamicInt0View4View8 = ((editableDynamic) ? (0) : (8));
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a vin change (0x1), a new view model (0x8) and the initial pass. A null
            // view model and a null vin value both leave vinValue null, which makes vinPresent
            // false.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.vin
                    vin = vehicleFormViewModel != null ? vehicleFormViewModel.getVin() : null;
                    // Local id 0 here is the same id that a(int, Object, int) turns into bit 0x1.
                    a(0, vin);


                if (vin != null) {
                    // read vm.vin.getValue()
                    vinValue = (java.lang.String) vin.getValue();
                }


                // read (vm.vin.getValue()) == (null)
                xmlUtilsStringEditable = (vinValue) == (null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (xmlUtilsStringEditable) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                vinPresent = !xmlUtilsStringEditable;
            }
            // 0x1a covers a locationOther change (0x2), a new view model and the initial pass.
            // With no view model or no value, the result counts as false and editPoint gets 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.locationOther
                    vmLocationOther = vehicleFormViewModel != null ? vehicleFormViewModel.getLocationOther() : null;
                    a(1, vmLocationOther);


                if (vmLocationOther != null) {
                    // read vm.locationOther.getValue()
                    vmLocationOtherGoneEditable = (java.lang.Boolean) vmLocationOther.getValue();
                }


                // unbox vm.locationOther.getValue(), null counting as false
                vmLocationOtherGone = ViewDataBinding.a(vmLocationOtherGoneEditable);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vmLocationOtherGone) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // vm.locationOther.getValue() ? View.VISIBLE : View.INVISIBLE
                vmLocationOtherGoneEditableInt8View0 = ((vmLocationOtherGone) ? (0) : (4));
            }
        }
        // Any non-null vin enables the save button, editSeverity and the seven spinners, and a
        // null vin disables them all. editPoint is not in this list.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnSave.setEnabled(vinPresent);
            this.editSeverity.setEnabled(vinPresent);
            this.spinnerPoint.setEnabled(vinPresent);
            this.spinnerLocation.setEnabled(vinPresent);
            this.spinnerZone.setEnabled(vinPresent);
            this.spinnerParts.setEnabled(vinPresent);
            this.spinnerCode.setEnabled(vinPresent);
            this.spinnerSeverity.setEnabled(vinPresent);
            this.spinnerCause.setEnabled(vinPresent);
            p.a.a.a.a_2.a(this.txtLabel, vinValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.editPoint.setVisibility(vmLocationOtherGoneEditableInt8View0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // spinnerPoint's enabled state follows the vin while its visibility follows editable,
            // and the two are set independently, so it can be shown but disabled.
            this.spinnerPoint.setVisibility(editableDynamicInt0View4View8);
            this.textView10.setVisibility(editableDynamicInt0View4View8);
        }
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
    public void setFormViewModel(final DamageViewModel FormViewModel) {
        // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next a() re-read both
        // vin and locationOther. It does not affect the editable-driven visibility.
        this.mFormViewModel = FormViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        a(3);
        super.d();
    }
    @Override
    public void setEditable(final java.lang.Boolean Editable) {
        // Bit 0x4 is only in the 0x14 mask, so only the visibility of spinnerPoint and textView10
        // is recomputed. A null Boolean counts as false and hides them.
        mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(4);
        super.d();
    }
}
