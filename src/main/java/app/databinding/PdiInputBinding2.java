/*
 * Binds a PDI input screen to InputPDIVM through two LiveData. Index 0 holds the previous
 * checksheet result shown in countText. Index 1 holds the current Vehicle, whose fields fill the
 * checksheet, customer, model, VIN and driver views. vinEdit is two-way: executeBindings writes
 * the vehicle's driver into it, and vinChangedListener writes user edits back with setDriver.
 * Setters and LiveData callbacks only set bits in mDirtyFlags (0x1 checksheet, 0x2 vehicle, 0x4
 * view model, 0x8 full refresh), and executeBindings clears them under the lock and updates only
 * the affected views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

public class PdiInputBinding2 extends InputPdiBinding {

    /**
     * Gives slots 8 to 15 to views without binding expressions. Lower slots include the root,
     * mboundView3 and vinEdit, which the private constructor takes directly.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.btn_save, 8);
        VIEW_INDEX_MAP.put(R.id.txt_vin, 9);
        VIEW_INDEX_MAP.put(R.id.til_driver, 10);
        VIEW_INDEX_MAP.put(R.id.txt_pdi, 11);
        VIEW_INDEX_MAP.put(R.id.rclv_pdi, 12);
        VIEW_INDEX_MAP.put(R.id.txt_extra_pdi, 13);
        VIEW_INDEX_MAP.put(R.id.rclv_extra_pdi, 14);
        VIEW_INDEX_MAP.put(R.id.btn_add_more, 15);
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener vinChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the current vehicle
            String vinEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(vinEdit);
            // Every step is null-checked, so an edit made before a view model, LiveData or vehicle
            // exists is dropped rather than stored.
            InputPDIVM viewModel = PdiInputBinding2.this.mViewModel;
            if (viewModel != null) {
                LiveData<InputPDIVM.Vehicle> vehicleGetVehicleLiveData = viewModel.getVehicleLiveData();
                if (vehicleGetVehicleLiveData != null) {
                    InputPDIVM.Vehicle vehicle = vehicleGetVehicleLiveData.getValue();
                    if (vehicle != null) {
                        // The target is the driver property, the same value executeBindings writes
                        // into vinEdit, so the field round-trips the driver.
                        vehicle.setDriver(vinEditandroidTextAttrChanged);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 8
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final RelativeLayout mboundView3;
    public final TextInputEditText vinEdit;

    public PdiInputBinding2(DataBindingComponent bindingComponent, View root) {
        // The 16 matches slots 0 to 15, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 16, VIEW_INDEX_MAP));
    }

    private PdiInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData registrations, indices 0 and 1, made in executeBindings.
        // Views are passed by slot in the positional order the superclass constructor expects.
        super(bindingComponent, root, 2,
                (Button) bindings[15], (Button) bindings[8], (RecyclerView) bindings[14],
                (RecyclerView) bindings[12], (TextInputLayout) bindings[10], (TextView) bindings[5],
                (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.vinEdit = (TextInputEditText) bindings[4];
        this.vinEdit.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in masks 0xd and 0xe and is also tested alone for the text watcher, so
            // only a full refresh installs vinChangedListener.
            mDirtyFlags = 8;
        }
        d();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the checksheet LiveData and index 1 the vehicle LiveData, as registered in
        // executeBindings; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeChecksheetLiveData(fieldId);
            case 1:
                return onChangeVehicleLiveData(fieldId);
        }
        return false;
    }

    /**
     * LiveData reports changes with fieldId 0. Bit 0x1 reaches masks 0xd and 0xf but not 0xe, so a
     * checksheet change rewrites only countText.
     */
    public final boolean onChangeChecksheetLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVehicleLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock lets changes that arrive during this
            // pass set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        InputPDIVM viewModel = this.mViewModel;
        LiveData<InputPDIVM.VinChecksheetResult> checksheetLiveData = null;
        InputPDIVM.VinChecksheetResult checksheetResult = null;
        String previousVin = null;
        String previousChecksheetNo = null;
        boolean previousVinNull = false;
        boolean previousChecksheetNoNull = false;
        LiveData<InputPDIVM.Vehicle> vehicleGetVehicleLiveData = null;
        InputPDIVM.Vehicle vehicle = null;
        String vehicleModelDescription = null;
        String vehicleVin = null;
        String vehicleStaffName = null;
        String vehicleShortName = null;
        String vehiclePdiCheckSheetNo = null;
        boolean hasModelDescription = false;
        boolean vehicleVinNull = false;
        boolean vehicleShortNameNull = false;
        boolean vehiclePdiCheckSheetNoNull = false;
        int layoutVisibility = 0;

        // 0xf covers every input. 0xd (0x1, 0x4, 0x8) selects the checksheet branch and 0xe (0x2,
        // 0x4, 0x8) the vehicle branch, so a change to one LiveData leaves the other's views
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    checksheetLiveData = viewModel.getChecksheetLiveData();
                }
                // Registering under index 0 ties later checksheet changes to
                // onChangeChecksheetLiveData and bit 0x1.
                updateLiveDataRegistration(0, checksheetLiveData);

                if (checksheetLiveData != null) {
                    checksheetResult = checksheetLiveData.getValue();
                }
                if (checksheetResult != null) {
                    previousVin = checksheetResult.getVin();
                    previousChecksheetNo = checksheetResult.getChecksheet();
                }
                // These null checks decide below whether "" replaces the value in the
                // previous-result text.
                previousVinNull = previousVin == null;
                previousChecksheetNoNull = previousChecksheetNo == null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (previousVinNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (previousChecksheetNoNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    vehicleGetVehicleLiveData = viewModel.getVehicleLiveData();
                }
                // Registering under index 1 ties later vehicle changes to onChangeVehicleLiveData
                // and bit 0x2.
                updateLiveDataRegistration(1, vehicleGetVehicleLiveData);

                if (vehicleGetVehicleLiveData != null) {
                    vehicle = vehicleGetVehicleLiveData.getValue();
                }
                if (vehicle != null) {
                    vehicleModelDescription = vehicle.getModelDescription();
                    vehicleVin = vehicle.getVin();
                    vehicleStaffName = vehicle.getDriver();
                    vehicleShortName = vehicle.getCustomer();
                    vehiclePdiCheckSheetNo = vehicle.getChecksheet();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing vehicle also has no
                // model description.
                boolean modelDescriptionEmpty = TextUtils.isEmpty(vehicleModelDescription);
                vehicleVinNull = vehicleVin == null;
                vehicleShortNameNull = vehicleShortName == null;
                vehiclePdiCheckSheetNoNull = vehiclePdiCheckSheetNo == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vehicleVinNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vehicleShortNameNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vehiclePdiCheckSheetNoNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                hasModelDescription = !modelDescriptionEmpty;
                // INVISIBLE keeps the layout's space, unlike GONE. mboundView3 hides whenever the
                // VIN is null, including when there is no vehicle at all.
                layoutVisibility = vehicleVinNull ? View.INVISIBLE : View.VISIBLE;
                if ((dirtyFlags & 0xeL) != 0) {
                    // Bit 0x10000 marks the no-description case so the model code is fetched below
                    // as a fallback.
                    if (hasModelDescription) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        String textPdiChecksheetno = null;
        String textDCus = null;
        String vinText = null;
        if ((dirtyFlags & 0xeL) != 0) {
            // Nulls become "" before concatenation so the text never reads "null". For example,
            // checksheet null and customer "C1" give "PDI Checksheet No: " and "Customer: C1".
            String pdiCheckSheetNoText = vehiclePdiCheckSheetNoNull ? "" : vehiclePdiCheckSheetNo;
            vinText = vehicleVinNull ? "" : vehicleVin;
            String shortNameText = vehicleShortNameNull ? "" : vehicleShortName;
            textPdiChecksheetno = "PDI Checksheet No: " + pdiCheckSheetNoText;
            textDCus = "Customer: " + shortNameText;
        }

        String textPrevious = null;
        if ((dirtyFlags & 0xdL) != 0) {
            String previousChecksheetNoText = previousChecksheetNoNull ? "" : previousChecksheetNo;
            // Example: with no checksheet result both values are null, giving "Previous VIN: "
            // followed by a line break and "Previous Checksheet No: ".
            textPrevious = "Previous VIN: " + (previousVinNull ? "" : previousVin)
                    + "\nPrevious Checksheet No: " + previousChecksheetNoText;
        }

        // the model code is only needed when there is no model description
        String vehicleModelCode = null;
        boolean hasModelCode = false;
        // Runs only when the vehicle branch found an empty model description. It fetches the same
        // vehicle LiveData again, re-registers it under index 1 and reads the model code.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                vehicleGetVehicleLiveData = viewModel.getVehicleLiveData();
            }
            updateLiveDataRegistration(1, vehicleGetVehicleLiveData);

            if (vehicleGetVehicleLiveData != null) {
                vehicle = vehicleGetVehicleLiveData.getValue();
            }
            if (vehicle != null) {
                vehicleModelCode = vehicle.getModelCode();
            }
            hasModelCode = !TextUtils.isEmpty(vehicleModelCode);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (hasModelCode) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        String modelCodeText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            // An empty or null model code becomes "", so the model line falls back to just its
            // prefix.
            modelCodeText = hasModelCode ? vehicleModelCode : "";
        }

        String textModel = null;
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: description "" and code "M5" give "Model: M5". Description "Sedan LX" gives
            // "Model: Sedan LX" and the code is never read. If both are empty the result is
            // "Model: ".
            textModel = "Model: " + (hasModelDescription ? vehicleModelDescription : modelCodeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // All vehicle-derived views are written together, including vinEdit, which receives
            // the vehicle's driver.
            this.mboundView3.setVisibility(layoutVisibility);
            TextViewBindingAdapter.setText(this.vinEdit, vehicleStaffName);
            TextViewBindingAdapter.setText(this.subtitleText, textDCus);
            TextViewBindingAdapter.setText(this.hintText, textModel);
            TextViewBindingAdapter.setText(this.titleText, textPdiChecksheetno);
            TextViewBindingAdapter.setText(this.statusText, vinText);
        }
        // The watcher is attached only on a full refresh; later passes without bit 0x8 keep the
        // listener already in place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.vinEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    vinChangedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // countText depends only on the checksheet path, so a vehicle change alone does not
            // rewrite it.
            TextViewBindingAdapter.setText(this.countText, textPrevious);
        }
    }


    /**
     * Sets the variable viewModel.
     *
     * @param viewModel the viewModel
     */
    @Override
    public void setViewModel(InputPDIVM viewModel) {

        this.mViewModel = viewModel;

        synchronized (this) {
            // Bit 0x4 falls in both 0xd and 0xe, so both LiveData are re-read from the new model.
            // Bit 0x8 stays clear, so the text watcher is not attached again.
            mDirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }
}
