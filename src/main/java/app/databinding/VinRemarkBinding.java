/*
 * Binds a remark form to a BackToPlantViewModel's current vehicle. The VIN text shows the
 * vehicle's VIN, and the send button and remark field are enabled only while a vehicle is present.
 * The current-vehicle LiveData is local field 0. Its changes, setViewModel and initBindings set
 * bits 1, 2 and 4 in dirtyFlags and request a rebind, and executeBindings updates all three views
 * whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import a.a.a.a.a.backtoplant.BackToPlantViewModel;
import bindings.adapters.view.common.BindingAdapters;
import support.binding.DataBindingComponent;
import support.binding.library.DataBindingTags;
import support.lifecycle.ObservableValue;

public class VinRemarkBinding extends BaseRemarkBinding {

    /**
     * Slots 4 to 7 are found by id; slots 1 to 3 are not listed and are the views whose tags the
     * constructor clears, along with the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public VinRemarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, viewIds));
    }

    // Views are looked up once and handed to the super constructor.
    private VinRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, bindings[3] becomes sendButton, bindings[2] becomes remarkEdit, and
        // bindings[1] becomes remarkView, the view that shows the VIN.
        super(bindingComponent, root, 1, (Button)bindings[3], (EditText)bindings[2], (Guideline)bindings[4], (Guideline)bindings[5], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[1]);
        this.sendButton.setTag((Object)null);
        this.remarkEdit.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.remarkView.setTag((Object)null);
        root.setTag(DataBindingTags.dataBinding, this);
        this.initBindings();
    }

    @Override
    public void setViewModel(BackToPlantViewModel viewModel) {
        // Bit 2 makes the next pass fetch the current-vehicle LiveData from the new model and
        // register on it.
        this.vehicleViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    public void initBindings() {
        synchronized(this) {
            // Bit 4 passes the mask 7 test, so the first pass sets all three views.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public final boolean onVehicleChanged(int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the current vehicle, is handled; other ids return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        ObservableValue localData = (ObservableValue)object;
        return this.onVehicleChanged(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change that arrives mid-update triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BackToPlantViewModel viewModel = this.vehicleViewModel;
        String viewModelCurrentVehicleGetValueGetVin = null;
        boolean currentVehicle = false;
        // Mask 7 covers every bit this class sets, so any pending change rebinds all three views
        // together.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<RemotePMSVehicle> currentVehicle2 = viewModel != null ? viewModel.getCurrentVehicle() : null;
            this.updateLiveDataRegistration(0, currentVehicle2);
            RemotePMSVehicle currentVehicleGetValue = currentVehicle2 != null ? currentVehicle2.getValue() : null;
            // A null vehicle, or a missing view model or LiveData, leaves currentVehicle false and
            // the VIN null, which disables the button and the remark field.
            if (currentVehicleGetValue != null) {
                currentVehicle = true;
            }
            if (currentVehicleGetValue != null) {
                viewModelCurrentVehicleGetValueGetVin = currentVehicleGetValue.getVin();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.sendButton.setEnabled(currentVehicle);
            this.remarkEdit.setEnabled(currentVehicle);
            BindingAdapters.setText(this.remarkView, viewModelCurrentVehicleGetValueGetVin);
        }
    }

    static {
        viewIds.put(R.id.line_left, 4);
        viewIds.put(R.id.line_right, 5);
        viewIds.put(R.id.txt_vin, 6);
        viewIds.put(R.id.txt_remark, 7);
    }
}
