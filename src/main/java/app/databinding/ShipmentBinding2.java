/*
 * Binds a VesselLoadingPMSVM view model and a repair flag to a shipment screen through a long bit
 * mask. Four LiveData values, the history message, VIN input, vehicle count and updated count, are
 * watched under local field ids 0 to 3. Their change handlers set a bit under a lock on this, as
 * the setters do after storing their value. a() takes and clears the mask, rereads only the
 * LiveData whose bits are set, and writes the text, the title's visibility and the button's
 * enabled state. Views whose inputs did not change are left untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.factory.VesselLoadingPMSVM;
import com.pelvaro.vits.R;

public class ShipmentBinding2 extends RepairFormBinding2 {

    /**
     * Lists the ids placed in slots 7 to 19 of the 20-slot array; slots 0 to 6 are not listed
     * here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line_left, 7);
        VIEW_IDS.put(R.id.line_left_2, 8);
        VIEW_IDS.put(R.id.line_left_3, 9);
        VIEW_IDS.put(R.id.line_right, 10);
        VIEW_IDS.put(R.id.line_right_2, 11);
        VIEW_IDS.put(R.id.txt_shipment, 12);
        VIEW_IDS.put(R.id.spn_shipment, 13);
        VIEW_IDS.put(R.id.txt_vin, 14);
        VIEW_IDS.put(R.id.vLine1, 15);
        VIEW_IDS.put(R.id.txt_count, 16);
        VIEW_IDS.put(R.id.vLine2, 17);
        VIEW_IDS.put(R.id.txt_total, 18);
        VIEW_IDS.put(R.id.vLine3, 19);
    }

    public final ConstraintLayout rootLayout;

    // dirty bits: 0x1 historyMessage, 0x2 vinInput, 0x4 vehicleCount, 0x8 updatedCount,
    // 0x10 repairFlag, 0x20 viewModel, 0x40 rebind everything
    public long dirtyFlags = -1L;

    /**
     * Gathers the layout's views into a 20-element array through ViewDataBinding.a using VIEW_IDS,
     * then delegates to the private constructor.
     */
    public ShipmentBinding2(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 20, VIEW_IDS));
    }

    /**
     * Passes slots to RepairFormBinding2 by position with localFieldCount 4, one per LiveData id
     * handled in a(int, Object, int). For example, slot 3 is the only Button and slots 7 to 11 are
     * the five guidelines.
     */
    private ShipmentBinding2(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (android.widget.Button) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[10],
                (androidx.constraintlayout.widget.Guideline) bindings[11], (android.widget.Spinner) bindings[13],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[1],
                (android.view.View) bindings[15], (android.view.View) bindings[17], (android.view.View) bindings[19]);
        // Clears the tag of the seven views the binding writes to or holds as its root, including
        // the root layout from slot 0.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Starts with a full rebind, so the first pass fills every view.
        invalidateAll();
    }


    /**
     * Routes by local field id: 0 is the history message, 1 the VIN input, 2 the vehicle count and
     * 3 the updated count, the same order used by the a(n, ...) calls in a(). Unknown ids return
     * false.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange0(
                        (androidx.lifecycle.LiveData) object,
                        fieldId);
            case 1:
                return onFieldChange1(
                        (androidx.lifecycle.LiveData) object,
                        fieldId);
            case 2:
                return onFieldChange2(
                        (androidx.lifecycle.LiveData) object,
                        fieldId);
            case 3:
                return onFieldChange3(
                        (androidx.lifecycle.LiveData) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Each of the four handlers ignores any fieldId other than 0 and otherwise sets one bit: id 0
     * sets 0x1, id 1 sets 0x2, id 2 sets 0x4 and id 3 sets 0x8.
     */
    public final boolean onFieldChange0(
            androidx.lifecycle.LiveData viewModelMIsShowingHistoryModelShowHistoryBoolean,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onFieldChange1(
            androidx.lifecycle.LiveData viewModelVinInput,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Whatever the parameter name, id 2 is the vehicle count passed by a(2, ...), and its bit 0x4
     * is what mask 0x64 tests. Likewise, id 3 is the updated count with bit 0x8 and mask 0x68.
     */
    public final boolean onFieldChange2(
            androidx.lifecycle.LiveData viewModelUpdatedCount,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onFieldChange3(
            androidx.lifecycle.LiveData viewModelVehicleCount,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Overwrites the mask with 0x40 alone. Every test in a() includes 0x40, so all views are
     * refreshed and no pending bit is lost.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        d();
    }

    /**
     * Pending work means any bit on the field. The 0x80 and 0x100 bits that a() adds exist only on
     * its local copy.
     */
    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 0x20, which falls inside each LiveData mask (0x61, 0x62,
     * 0x64, 0x68) but not the repair-flag mask 0x50. It then calls a(7) and d().
     */
    @Override
    public void setViewModel(VesselLoadingPMSVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        a(7);
        super.d();
    }

    /**
     * Stores the flag and sets bit 0x10, which only mask 0x50 tests, so only the title's
     * visibility is recomputed. It then calls a(6) and d().
     */
    @Override
    public void setRepairFlag(java.lang.Boolean RepairFlag) {
        this.repairFlag = RepairFlag;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        a(6);
        super.d();
    }

    /**
     * Takes and clears the mask in one locked step and works from the copy, so bits set after the
     * copy stay on the field for the next pass.
     */
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHistoryMessageValue = null;
        java.lang.String viewModelVinInputValue = null;
        java.lang.String viewModelVehicleCountAndroidStringText = null;
        int databindingMapUtilRepairFlagViewVISIBLEViewGONE = 0;
        int androidUtilBooleanTrueDatabindingMapUtilEnableConfirmBoolean = 0;
        boolean confirmEnabled = false;
        java.lang.Boolean repairFlag = this.repairFlag;
        VesselLoadingPMSVM viewModel = this.viewModel;
        java.lang.String databindingMapUtilEnableConfirmAndroidStringTextBoolean = null;
        boolean androidUtilBooleanTrueRepairFlag = false;
        java.lang.Integer viewModelVehicleCountAndroidUtilBooleanTrueZeroA = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHistoryMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVinInput = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVehicleCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpdatedCount = null;
        java.lang.Integer viewModelUpdatedCountValue = null;

        // The outer mask 0x70 also admits the view-model bit, but only the inner 0x50 (repair flag
        // or rebind) recomputes the visibility, so a view-model change alone leaves it alone.
        if ((dirtyFlags & 0x70L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                androidUtilBooleanTrueRepairFlag = ViewDataBinding.a(repairFlag);
                if ((dirtyFlags & 0x50L) != 0) {
                    if (androidUtilBooleanTrueRepairFlag) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The boolean from ViewDataBinding.a(repairFlag) selects VISIBLE or GONE; GONE
                // removes the title from the layout rather than reserving its space.
                databindingMapUtilRepairFlagViewVISIBLEViewGONE = androidUtilBooleanTrueRepairFlag ? View.VISIBLE : View.GONE;
            }
        }

        // 0x6f is the union of the four LiveData bits with the view-model and rebind bits. Each
        // branch below tests its own bit plus 0x20 and 0x40, so one changed LiveData rereads only
        // itself. Example: a VIN input change alone gives 0x2, which matches 0x62 only.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.historyMessage
                    viewModelHistoryMessage = viewModel.getHistoryMessage();
                }
                // Called even when the view model is null, so local field 0 may be passed null,
                // and the message value then stays null.
                a(0, viewModelHistoryMessage);


                if (viewModelHistoryMessage != null) {
                    // read viewModel.historyMessage.getValue()
                    viewModelHistoryMessageValue = viewModelHistoryMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vinInput
                    viewModelVinInput = viewModel.getVinInput();
                }
                a(1, viewModelVinInput);


                if (viewModelVinInput != null) {
                    // read viewModel.vinInput.getValue()
                    viewModelVinInputValue = viewModelVinInput.getValue();
                }
            }
            // String concatenation turns the count into text, so 12 becomes "12" and a missing
            // value becomes "null".
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleCount
                    viewModelVehicleCount = viewModel.getVehicleCount();
                }
                a(2, viewModelVehicleCount);


                // read viewModel.vehicleCount.getValue()
                viewModelVehicleCountAndroidUtilBooleanTrueZeroA = viewModelVehicleCount != null ? viewModelVehicleCount.getValue() : null;
                // read ("") + (viewModel.vehicleCount.getValue())
                viewModelVehicleCountAndroidStringText = ("") + (viewModelVehicleCountAndroidUtilBooleanTrueZeroA);
            }
            // Unlike the vehicle count, the updated count goes through ViewDataBinding.a before
            // String.valueOf, so the text is always an int; for example, 3 gives "3".
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updatedCount
                    viewModelUpdatedCount = viewModel.getUpdatedCount();
                }
                a(3, viewModelUpdatedCount);


                // read viewModel.updatedCount.getValue()
                viewModelUpdatedCountValue = viewModelUpdatedCount != null ? viewModelUpdatedCount.getValue() : null;
                // unboxed updated count, 0 when missing
                androidUtilBooleanTrueDatabindingMapUtilEnableConfirmBoolean = ViewDataBinding.a(viewModelUpdatedCountValue);
                databindingMapUtilEnableConfirmAndroidStringTextBoolean = String.valueOf(androidUtilBooleanTrueDatabindingMapUtilEnableConfirmBoolean);
                // The button is enabled only for a nonzero count: 3 enables it and 0 disables it.
                confirmEnabled = androidUtilBooleanTrueDatabindingMapUtilEnableConfirmBoolean != 0;
            }
        }
        // The button state and value text share mask 0x68, so they are always written together.
        if ((dirtyFlags & 0x68L) != 0) {
            this.actionButton.setEnabled(confirmEnabled);
            p.a.a.a.a_2.a(this.valueText, databindingMapUtilEnableConfirmAndroidStringTextBoolean);
        }
        // The history message goes to subtitleText through p.a.a.a.a_2.a, null included.
        if ((dirtyFlags & 0x61L) != 0) {
            p.a.a.a.a_2.a(this.subtitleText, viewModelHistoryMessageValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.titleText.setVisibility(databindingMapUtilRepairFlagViewVISIBLEViewGONE);
        }
        // The vehicle-count text goes to labelText, and below, the VIN input goes to detailText,
        // each only when its own bit, the view-model bit or the rebind bit is set.
        if ((dirtyFlags & 0x64L) != 0) {
            p.a.a.a.a_2.a(this.labelText, viewModelVehicleCountAndroidStringText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            p.a.a.a.a_2.a(this.detailText, viewModelVinInputValue);
        }
    }
}
