/*
 * Binds the shipment count screen to a ShipmentViewModel by observing two Integer LiveData values
 * and writing them as text: the vehicle count goes into totalText and the updated count into
 * countText. setViewModel, initBindings and the change callbacks set bits in dirtyFlags and
 * request a rebind; executeBindings takes and clears the bits and updates only the matching views.
 * Bits: 1 vehicle count, 2 updated count, 4 view model replaced, 8 initial bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import app.shipment.ShipmentViewModel;
import bindings.adapters.view.common.BindingAdapters;
import support.binding.DataBindingComponent;
import support.binding.library.DataBindingTags;

public class ShipmentCountBinding extends BaseShipmentBinding {

    /**
     * Slots 3 to 9 are found by id; slots 1 and 2, the two count text views, are not listed and
     * have their tags cleared in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShipmentCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, viewIds));
    }

    // Views are looked up once and handed to the super constructor.
    private ShipmentCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, bindings[1] reaches the base as txtCount (countText) and bindings[2] as
        // txtTotal (totalText).
        super(bindingComponent, root, 2, (Button)bindings[9], (Spinner)bindings[4], (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[2], (View)bindings[5], (View)bindings[7]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.totalText.setTag((Object)null);
        root.setTag(DataBindingTags.dataBinding, this);
        this.initBindings();
    }

    @Override
    public void setViewModel(ShipmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both masks, so the next pass re-reads both counts from the new model.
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

    /**
     * Reached for local field 0, the vehicle count that is shown in totalText.
     */
    public final boolean onCountChanged(int fieldId) {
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
            // Bit 8 is in both masks, so the first pass writes both texts.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Reached for local field 1, the updated count that is shown in countText.
     */
    public final boolean onTotalChanged(int fieldId) {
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
        // Local field 1 goes to onTotalChanged, and local field 0 falls through to onCountChanged;
        // other ids return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                LiveData<Integer> localData = (LiveData<Integer>)object;
                return this.onTotalChanged(fieldId);
            }
            case 0: 
        }
        LiveData<Integer> localData = (LiveData<Integer>)object;
        return this.onCountChanged(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShipmentViewModel viewModel = this.viewModel;
        String viewModelVehicleCountGetValueToString = null;
        String viewModelUpdatedCountGetValueToString = null;
        Integer viewModelUpdatedCountGetValue = null;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8; flags of 1 refresh only
        // totalText.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<Integer> vehicleCount = viewModel != null ? viewModel.getVehicleCount() : null;
                this.updateLiveDataRegistration(0, vehicleCount);
                // safeUnbox maps a missing LiveData or value to 0, so the text reads 0 rather than
                // null; a count of 12 becomes the text 12.
                viewModelVehicleCountGetValueToString = String.valueOf(ViewDataBinding.safeUnbox(vehicleCount != null ? vehicleCount.getValue() : null));
            }
            if ((dirtyFlags & 14L) != 0L) {
                LiveData<Integer> updatedCount = viewModel != null ? viewModel.getUpdatedCount() : null;
                this.updateLiveDataRegistration(1, updatedCount);
                if (updatedCount != null) {
                    viewModelUpdatedCountGetValue = updatedCount.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                // Checked again with the same mask; the updated count is converted only after it
                // has been read.
                viewModelUpdatedCountGetValueToString = String.valueOf(ViewDataBinding.safeUnbox(viewModelUpdatedCountGetValue));
            }
        }
        if ((dirtyFlags & 14L) != 0L) {
            BindingAdapters.setText(this.countText, viewModelUpdatedCountGetValueToString);
        }
        if ((dirtyFlags & 13L) != 0L) {
            BindingAdapters.setText(this.totalText, viewModelVehicleCountGetValueToString);
        }
    }

    static {
        viewIds.put(R.id.txt_shipment, 3);
        viewIds.put(R.id.spn_shipment, 4);
        viewIds.put(R.id.vLine1, 5);
        viewIds.put(R.id.txt_count, 6);
        viewIds.put(R.id.vLine2, 7);
        viewIds.put(R.id.txt_total, 8);
        viewIds.put(R.id.btn_send, 9);
    }
}
