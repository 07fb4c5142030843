/*
 * Shows a vehicle's colour, model and VIN from a presenter's vehicle LiveData, and shows the
 * variant instead when the model is empty. Setting the presenter, or a change in the observed
 * vehicle LiveData reported through onFieldChange, sets a dirty bit and schedules a rebind.
 * executeBindings reads the vehicle and registers the observer again. Only when the model is empty
 * does it take a second step that reads the variant. The three text views are then written
 * together, while the switches, remark field and button are held by the parent but not bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvaro.vits.R;

public class VehicleBindingImpl extends SwitchFormBinding  {

    /**
     * Maps each child view id to its slot. Slots 1 to 3 are mapped without an id entry and slot 0
     * is the root. Slot 24 is the highest, so the array has 25 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left, 4);
        sViewsWithIds.put(R.id.txt_details, 5);
        sViewsWithIds.put(R.id.txt_vin, 6);
        sViewsWithIds.put(R.id.txt_colour, 7);
        sViewsWithIds.put(R.id.txt_model, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.txt_condition, 10);
        sViewsWithIds.put(R.id.swi_condition, 11);
        sViewsWithIds.put(R.id.txt_exterior, 12);
        sViewsWithIds.put(R.id.swi_exterior, 13);
        sViewsWithIds.put(R.id.txt_protection, 14);
        sViewsWithIds.put(R.id.swi_protection, 15);
        sViewsWithIds.put(R.id.txt_check_vin, 16);
        sViewsWithIds.put(R.id.swi_check_vin, 17);
        sViewsWithIds.put(R.id.txt_memory, 18);
        sViewsWithIds.put(R.id.swi_memory, 19);
        sViewsWithIds.put(R.id.txt_ac_func, 20);
        sViewsWithIds.put(R.id.swi_ac_function, 21);
        sViewsWithIds.put(R.id.txt_remark, 22);
        sViewsWithIds.put(R.id.edt_remark, 23);
        sViewsWithIds.put(R.id.btn_complete, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sViewsWithIds));
    }
    private VehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, slot 0, for the vehicle LiveData. The order of the 24
        // views must match the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // The root is a LinearLayout. Only the root and the three text views written in
        // executeBindings have their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.colourText.setTag(null);
        this.modelText.setTag(null);
        this.vinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in the 0x7 mask, so the first pass fills the three text views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSettings(@Nullable app.parking.pdi.PdiOutPresenter Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vehicle LiveData registered in executeBindings. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return markVehicleDirty(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the vehicle dirty. It sets 0x1 and returns true, so a rebind follows.
     */
    public final boolean markVehicleDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            app.parking.pdi.PdiOutPresenter settings = mSettings;
        // Any of the three bits starts the full read, because colour, model and VIN are written as
        // one group.
        long settingsDirty = dirtyFlags & 0x7L;
        boolean variantNotEmpty = false;
        java.lang.String modelTextValue = null;
        androidx.lifecycle.LiveData settingsVehicle;
        com.pelvaro.vits.obj.RemotePMSVehicle vehicle;
        java.lang.String vehicleModel;
        boolean modelNotEmpty;
        java.lang.String vehicleColour;
        java.lang.String vehicleVin;

        if (settingsDirty != 0) {
            if (settings != null) {
                settingsVehicle = settings.getVehicle();
            } else {
                settingsVehicle = null;
            }
            // Registering on each pass keeps the observer on the current presenter's LiveData, or
            // drops it when the presenter is null.
            updateLiveDataRegistration(0, settingsVehicle);
            if (settingsVehicle != null) {
                vehicle = (com.pelvaro.vits.obj.RemotePMSVehicle) settingsVehicle.getValue();
            } else {
                vehicle = null;
            }
            // A null presenter, LiveData or value leaves colour, VIN and model all null.
            if (vehicle != null) {
                vehicleColour = vehicle.getColour();
                vehicleVin = vehicle.getVin();
                vehicleModel = vehicle.getModel();
            } else {
                vehicleColour = null;
                vehicleVin = null;
                vehicleModel = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so either one sets 0x20 and sends the
            // display to the variant fallback. A non-empty model sets 0x40 instead.
            modelNotEmpty = !android.text.TextUtils.isEmpty(vehicleModel);
            if (settingsDirty != 0) {
                if (modelNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            vehicleColour = null;
            vehicleVin = null;
            settingsVehicle = null;
            vehicle = null;
            vehicleModel = null;
            modelNotEmpty = false;
        }
        // the variant is only read when the model is empty
        long variantDirty = dirtyFlags & 0x20L;
        java.lang.String vehicleVariant;
        if (variantDirty != 0) {
            if (settings != null) {
                settingsVehicle = settings.getVehicle();
            }
            // Registers the same LiveData in slot 0 again, which leaves the single observer in
            // place.
            updateLiveDataRegistration(0, settingsVehicle);
            if (settingsVehicle != null) {
                vehicle = (com.pelvaro.vits.obj.RemotePMSVehicle) settingsVehicle.getValue();
            }
            if (vehicle != null) {
                vehicleVariant = vehicle.getVariant();
            } else {
                vehicleVariant = null;
            }
            // Here too, null and empty strings both count as no variant.
            variantNotEmpty = !android.text.TextUtils.isEmpty(vehicleVariant);
            if (variantDirty != 0) {
                dirtyFlags |= variantNotEmpty ? 0x10L : 0x8L;
            }
        } else {
            vehicleVariant = null;
        }
        // When the fallback is in use, an empty or null variant becomes "". Otherwise the variant
        // is set to null, since the model will be shown instead.
        if ((dirtyFlags & 0x20L) != 0) {
            if (!variantNotEmpty) {
                vehicleVariant = "";
            }
        } else {
            vehicleVariant = null;
        }
        long textDirty = dirtyFlags & 0x7L;
        if (textDirty != 0) {
            // Example: model "Base" shows "Base". An empty model with variant "Sport" shows
            // "Sport". A null model and a null variant show "".
            modelTextValue = modelNotEmpty ? vehicleModel : vehicleVariant;
        }
        // Colour and VIN are written even when null, so a missing vehicle clears those two fields.
        if (textDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colourText, vehicleColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, modelTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinText, vehicleVin);
        }
    }
    // dirty flags: 0x1 vehicle, 0x2 settings, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
