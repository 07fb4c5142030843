/*
 * Fills an inspection layout from a DamageViewModel. The damage count LiveData drives firstSwitch
 * and the fourthLabel text, and the selected damage LiveData supplies the body type, colour,
 * country and VIN labels and enables completeButton and secondSwitch. mDirtyFlags holds 1 for the
 * count (local field 0), 2 for the selection (field 1), 4 for a new view model and 8 for the
 * constructor's full pass. a() recomputes the count block when its snapshot overlaps 13 and the
 * selection block when it overlaps 14.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import a.a.a.a.a.buyoffinspection.DamageViewModel;

import com.pelvaro.vits.R;

public class InspectionDetailBindingImpl extends ReceivingCheckBinding {

    /**
     * Maps view IDs to slots 9 to 19; slots 0 to 8 are absent, and the constructor reads slot 0 as
     * the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left_1, 9);
        sViewsWithIds.put(R.id.line_left_2, 10);
        sViewsWithIds.put(R.id.line_right, 11);
        sViewsWithIds.put(R.id.txt_details, 12);
        sViewsWithIds.put(R.id.txt_vin, 13);
        sViewsWithIds.put(R.id.txt_body_type, 14);
        sViewsWithIds.put(R.id.txt_colour, 15);
        sViewsWithIds.put(R.id.txt_country, 16);
        sViewsWithIds.put(R.id.txt_inspection, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.txt_damage, 19);
    }

    public InspectionDetailBindingImpl(q.k.e bindingComponent, View root) {
        // 20 slots, one past the highest mapped slot 19.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 20, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private InspectionDetailBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[8], (Guideline) bindings[9],
                (Guideline) bindings[10], (Guideline) bindings[11], (Switch) bindings[6],
                (Switch) bindings[5], (TextView) bindings[14], (TextView) bindings[2],
                (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[16],
                (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[13],
                (TextView) bindings[1], (View) bindings[18]);
        // Clears the plain tag of the root and of each view that a() writes to.
        this.completeButton.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    public void e() {
        synchronized (this) {
            // Replaces pending bits with 8, which lies in both masks 13 and 14, so the first a()
            // fills every bound view.
            mDirtyFlags = 8L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot a() gives the damage count LiveData, and field 1 the selected
        // damage LiveData; each sets its own dirty bit only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDamage(fieldId);
            case 1:
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelDamage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DamageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 sits in both masks, so a new view model refreshes both the count views and the
            // selection views.
            mDirtyFlags |= 4L;
        }
        a(7);
        super.d();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        String viewModelBodyType = null;
        String textDamages = null;
        boolean hasVehicleDetails = false;
        String viewModelColour = null;
        String viewModelCountry = null;
        String viewModelVin = null;
        boolean isFailDamage = false;
        boolean isNoDamage = false;
        Integer viewModelDamageCountGetValue = null;
        DamageViewModel.DamageResponse.DamageData viewModelVehicleGetValue = null;
        LiveData viewModelDamageCount = null;
        LiveData viewModelVehicle = null;
        int viewModelDamageCountValue = 0;
        DamageViewModel viewModel = mViewModel;
        // Snapshot and clear under the lock; bits set while a() runs wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {
                viewModelDamageCount = (viewModel != null) ? viewModel.getDamageCount() : null;
                a(0, viewModelDamageCount);

                viewModelDamageCountGetValue = (viewModelDamageCount != null) ? (Integer) viewModelDamageCount.getValue() : null;

                // Both flags come from this int: 3 makes isFailDamage true and isNoDamage false, 0
                // gives the reverse, and a negative value leaves both false.
                viewModelDamageCountValue = ViewDataBinding.a(viewModelDamageCountGetValue);
                isFailDamage = viewModelDamageCountValue > 0;
                isNoDamage = viewModelDamageCountValue == 0;

                // Bits 16 and above are set only on the local snapshot, never on mDirtyFlags, and
                // select the text branch below; bit 16 means the count is not zero.
                if ((dirtyFlags & 13L) != 0) {
                    if (isFailDamage) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                if ((dirtyFlags & 13L) != 0) {
                    if (isNoDamage) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }

                }
            }
            if ((dirtyFlags & 14L) != 0) {
                viewModelVehicle = (viewModel != null) ? viewModel.getSelectedDamage() : null;
                a(1, viewModelVehicle);

                viewModelVehicleGetValue = (viewModelVehicle != null) ? (DamageViewModel.DamageResponse.DamageData) viewModelVehicle.getValue() : null;

                // Without a selected damage, the button and secondSwitch are disabled and the four
                // labels receive null.
                hasVehicleDetails = viewModelVehicleGetValue != null;
                if (viewModelVehicleGetValue != null) {
                    viewModelBodyType = viewModelVehicleGetValue.bodyType;
                    viewModelCountry = viewModelVehicleGetValue.country;
                    viewModelColour = viewModelVehicleGetValue.colorName;
                    viewModelVin = viewModelVehicleGetValue.vin;
                }
            }
        }
        if ((dirtyFlags & 16L) != 0) {
            // Built from the boxed LiveData value, so a count of 3 yields "3 damage"; a negative
            // count also lands here, since only zero sets bit 32.
            textDamages = viewModelDamageCountGetValue + " damage";
        }
        if ((dirtyFlags & 13L) != 0) {
            // A zero count shows an empty string rather than "0 damage".
            if (isNoDamage) {
                textDamages = "";
            }
        }


        if ((dirtyFlags & 14L) != 0) {

            // Runs only when the snapshot overlaps 14, so a count-only change (snapshot 1) leaves
            // these views as they were.
            this.completeButton.setEnabled(hasVehicleDetails);
            this.secondSwitch.setEnabled(hasVehicleDetails);
            p.a.a.a.a_2.a(this.firstLabel, viewModelBodyType);
            p.a.a.a.a_2.a(this.secondLabel, viewModelColour);
            p.a.a.a.a_2.a(this.thirdLabel, viewModelCountry);
            p.a.a.a.a_2.a(this.fifthLabel, viewModelVin);
        }
        if ((dirtyFlags & 13L) != 0) {
            p.a.a.a.a_2.a(this.firstSwitch, isFailDamage);
            p.a.a.a.a_2.a(this.fourthLabel, textDamages);

        }
    }

}
