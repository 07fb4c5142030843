/*
 * Binds the hold/release form to a HoldReleaseVM by observing two LiveData values. The vehicle
 * (local field 0) fills the remark field, hold switch and VIN text, and the history message (local
 * field 1) fills holdTitle. setViewModel, initBindings and onFieldChange only set bits in
 * dirtyFlags and ask for a rebind; executeBindings then reads and clears those bits under the same
 * lock and updates only the views whose bits are set. Bits: 1 vehicle changed, 2 history message
 * changed, 4 view model replaced, 8 initial bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.fragment.pip_holdRelease.HoldReleaseVM;

import bindings.adapters.view.common.BindingAdapters;
import support.binding.DataBindingComponent;
import support.binding.library.DataBindingTags;
import support.lifecycle.ObservableValue;

public class HoldReleaseFormBinding extends BaseHoldReleaseBinding {

    /**
     * Slots 5 to 10 are found by id; slots 1 to 4 are not listed here and are the views whose tags
     * the constructor clears, along with the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public HoldReleaseFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, viewIds));
    }

    // Views are looked up once and handed to the super constructor.
    private HoldReleaseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by position, so bindings[4] becomes holdTitle and bindings[1]
        // becomes vinText, whatever the parameter names suggest.
        super(bindingComponent, root, 2, (Button)bindings[10], (EditText)bindings[3], (Guideline)bindings[5], (Guideline)bindings[6], (Switch)bindings[2], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[1]);
        this.remarkEdit.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.holdSwitch.setTag((Object)null);
        this.holdTitle.setTag((Object)null);
        this.vinText.setTag((Object)null);
        // Stores this binding on the root view under the data-binding tag key so it can be looked
        // up from the view.
        root.setTag(DataBindingTags.dataBinding, this);
        this.initBindings();
    }

    @Override
    public void setViewModel(HoldReleaseVM viewModel) {
        // Bit 4 makes the next pass re-read both LiveData values from the new model and move the
        // observer registrations to them.
        this.holdViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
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

    public final boolean onHoldChanged(int fieldId) {
        // Reached for local field 0, the vehicle LiveData; only fieldId 0 sets bit 1 and returns
        // true, and any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public void initBindings() {
        synchronized(this) {
            // Bit 8 is in every mask executeBindings tests, so the first pass binds all views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public final boolean onRemarkChanged(int fieldId) {
        // Reached for local field 1, the history message, despite its name; bit 2 makes only
        // holdTitle rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        block3 : {
            block2 : {
                block1 : {
                    // Local field 1 goes to onRemarkChanged, and local field 0 falls through to
                    // onHoldChanged; any other id returns false.
                    switch (localFieldId) {
                        default: {
                            return false;
                        }
                        case 1: {
                            LiveData localData = (LiveData)object;
                            break block1;
                        }
                        case 0: 
                    }
                    LiveData localData = (LiveData)object;
                    break block2;
                }
                return this.onRemarkChanged(fieldId);
            }
            if (!this.onHoldChanged(fieldId)) break block3;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock lets a change that arrives during the
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HoldReleaseVM viewModel = this.holdViewModel;
        String viewModelVehicleLiveDataGetValueGetRemark = null;
        boolean viewModelVehicleLiveDataGetValueGetHoldFlag = false;
        String viewModelVehicleLiveDataGetValueGetVinTxt = null;
        String viewModelHistoryMessageGetValue = null;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. For example, flags of 2
        // (only the message changed) fail 13 and pass 14, so the vehicle is neither re-read nor
        // rebound and only holdTitle is updated.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<HoldReleaseVM.Vehicle> vehicleLiveData = viewModel != null ? viewModel.getVehicleLiveData() : null;
                // Registers the vehicle LiveData as local field 0 so its changes come back through
                // onFieldChange. With no view model, the remark, VIN and hold values stay null and
                // false.
                this.updateLiveDataRegistration(0, vehicleLiveData);
                HoldReleaseVM.Vehicle vehicleLiveDataGetValue = vehicleLiveData != null ? vehicleLiveData.getValue() : null;
                if (vehicleLiveDataGetValue != null) {
                    viewModelVehicleLiveDataGetValueGetRemark = vehicleLiveDataGetValue.getHoldRemark();
                    viewModelVehicleLiveDataGetValueGetHoldFlag = vehicleLiveDataGetValue.getHoldFlag();
                    viewModelVehicleLiveDataGetValueGetVinTxt = vehicleLiveDataGetValue.getVin();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                LiveData<String> historyMessage = viewModel != null ? viewModel.getHistoryMessage() : null;
                this.updateLiveDataRegistration(1, historyMessage);
                if (historyMessage != null) {
                    viewModelHistoryMessageGetValue = historyMessage.getValue();
                }
            }
        }
        // These writes sit outside the value block but use the same masks, so a view is written
        // only when its source was read above.
        if ((dirtyFlags & 13L) != 0L) {
            BindingAdapters.setText(this.remarkEdit, viewModelVehicleLiveDataGetValueGetRemark);
            BindingAdapters.setChecked(this.holdSwitch, viewModelVehicleLiveDataGetValueGetHoldFlag);
            BindingAdapters.setText(this.vinText, viewModelVehicleLiveDataGetValueGetVinTxt);
        }
        if ((dirtyFlags & 14L) != 0L) {
            BindingAdapters.setText(this.holdTitle, viewModelHistoryMessageGetValue);
        }
    }

    static {
        viewIds.put(R.id.line_left, 5);
        viewIds.put(R.id.line_right, 6);
        viewIds.put(R.id.txt_vin, 7);
        viewIds.put(R.id.txt_hold, 8);
        viewIds.put(R.id.txt_remark, 9);
        viewIds.put(R.id.btn_complete, 10);
    }
}
