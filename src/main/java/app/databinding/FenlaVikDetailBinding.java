/*
 * Shows one vehicle record from a view model and lets the user edit its driver. The view model's
 * last-vin and vehicle LiveData are registered as observed slots 0 and 1. A change to either, or a
 * new view model, sets a dirty bit, and executeBindings later reads the current values into the
 * text views. Model and color texts prefer a description, fall back to a code, and end as an empty
 * string. Edits in vinEdit flow back through driverCallback into the vehicle object.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteFenlaVik;
import app.fenlavik.FenlaVikViewModel;

public class FenlaVikDetailBinding extends FenlaVikDetailBinding2  {

    /**
     * Views looked up by id take slots 9 to 21; slot 0 is the root and slots 1 to 8 are the bound
     * views, 22 slots in all as passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ver_1, 9);
        sViewsWithIds.put(R.id.ver_2, 10);
        sViewsWithIds.put(R.id.ver_3, 11);
        sViewsWithIds.put(R.id.txt_vin, 12);
        sViewsWithIds.put(R.id.txt_driver, 13);
        sViewsWithIds.put(R.id.lout_detail, 14);
        sViewsWithIds.put(R.id.txt_customer, 15);
        sViewsWithIds.put(R.id.txt_oem, 16);
        sViewsWithIds.put(R.id.txt_color, 17);
        sViewsWithIds.put(R.id.txt_model, 18);
        sViewsWithIds.put(R.id.txt_variant, 19);
        sViewsWithIds.put(R.id.txt_history, 20);
        sViewsWithIds.put(R.id.btn_complete, 21);
    }
    public final ConstraintLayout rootLayout;
    // Writes the edited driver back into the current vehicle
    public InverseBindingListener driverCallback = new InverseBindingListener() {
        // Runs on each text change of vinEdit. Every link of the chain is null-checked, so an edit
        // with no view model, no LiveData or no current vehicle is dropped. The vehicle is changed
        // in place without setValue, so this alone sets no dirty bit.
        @Override
        public void onChange() {
            String driver = TextViewBindingAdapter.getTextString(FenlaVikDetailBinding.this.vinEdit);
            final FenlaVikViewModel viewModel = FenlaVikDetailBinding.this.mViewModel;
            if (viewModel != null) {
                LiveData<RemoteFenlaVik> vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteFenlaVik vehicle = vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setDriver(driver);
                    }
                }
            }
        }
    };

    public FenlaVikDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sViewsWithIds));
    }
    private FenlaVikDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching the last-vin and vehicle
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (Button) bindings[21]
            , (EditText) bindings[2]
            , (GridLayout) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            );
        // Tags on the bound views are cleared after lookup; setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full pass.
        this.vinEdit.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.sixthValue.setTag(null);
        this.vinLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Dirty bits: 0x1 last vin, 0x2 vehicle, 0x4 view model, 0x8 all;
    // 0x10/0x20 color description empty/set, 0x40/0x80 model code empty/set,
    // 0x100/0x200 model description empty/set, 0x400/0x800 color code empty/set
    public long mDirtyFlags = -1L;

    /**
     * Bit 0x8 stands for everything: every mask in executeBindings includes it, so this pass reads
     * both LiveData values and attaches the text watcher.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the last-vin
        // LiveData and 1 the vehicle LiveData; any other slot requests nothing.
        switch (localFieldId) {
            case 0 :
                MutableLiveData<?> lastVinData = (MutableLiveData<?>) object;
                return onChangeDriverName(fieldId);
            case 1 :
                MutableLiveData<?> vehicleData = (MutableLiveData<?>) object;
                return onChangeDriveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeDriverName(int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. The bit makes the next pass reread
        // that LiveData, and returning true asks for that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDriveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FenlaVikViewModel viewModel = mViewModel;
        LiveData<String> lastVinData = null;
        String lastVin = null;
        LiveData<RemoteFenlaVik> vehicleData = null;
        RemoteFenlaVik vehicle = null;
        String oem = null;
        String modelDescription = null;
        String variant = null;
        String vin = null;
        String driver = null;
        String colorDescription = null;
        String customer = null;
        boolean hasModelDescription = false;
        boolean hasColorDescription = false;
        String modelText = null;
        boolean hasModelCode = false;
        String colorText = null;
        boolean hasColorCode = false;

        // 0xd covers last vin, view model and all; 0xe covers vehicle, view model and all, so a
        // new view model refreshes both sources.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    lastVinData = viewModel.getLastVin();
                }
                // Registering on every pass, even with null, moves the observer to the current
                // view model's LiveData.
                updateLiveDataRegistration(0, lastVinData);
                if (lastVinData != null) {
                    lastVin = lastVinData.getValue();
                }
            }
            long vehicleFlags = dirtyFlags & 0xeL;
            if (vehicleFlags != 0) {
                if (viewModel != null) {
                    vehicleData = viewModel.getVehicle();
                }
                updateLiveDataRegistration(1, vehicleData);
                if (vehicleData != null) {
                    vehicle = vehicleData.getValue();
                }
                if (vehicle != null) {
                    oem = vehicle.getOem();
                    modelDescription = vehicle.getModelDescription();
                    variant = vehicle.getVariant();
                    vin = vehicle.getVin();
                    driver = vehicle.getDriver();
                    colorDescription = vehicle.getColorDescription();
                    customer = vehicle.getCustomer();
                }
                hasModelDescription = !TextUtils.isEmpty(modelDescription);
                hasColorDescription = !TextUtils.isEmpty(colorDescription);
                // Exactly one bit of each description pair is set here; for example, an empty
                // model description and a color description of Red set 0x100 and 0x20.
                if (vehicleFlags != 0) {
                    if (hasModelDescription) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (hasColorDescription) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // The codes are only read when the matching description is empty
        if ((dirtyFlags & 0x110L) != 0) {
            if (viewModel != null) {
                vehicleData = viewModel.getVehicle();
            }
            updateLiveDataRegistration(1, vehicleData);
            if (vehicleData != null) {
                vehicle = vehicleData.getValue();
            }
            // Each code that is read sets its own empty/set bit, which decides below whether an
            // empty string replaces it.
            long modelCodeFlags = dirtyFlags & 0x100L;
            if (modelCodeFlags != 0) {
                if (vehicle != null) {
                    modelText = vehicle.getModelCode();
                }
                hasModelCode = !TextUtils.isEmpty(modelText);
                if (modelCodeFlags != 0) {
                    dirtyFlags |= hasModelCode ? 128L : 64L;
                }
            }
            long colorCodeFlags = dirtyFlags & 0x10L;
            if (colorCodeFlags != 0) {
                if (vehicle != null) {
                    colorText = vehicle.getColorCode();
                }
                hasColorCode = !TextUtils.isEmpty(colorText);
                if (colorCodeFlags != 0) {
                    dirtyFlags |= hasColorCode ? 2048L : 1024L;
                }
            }
        }
        // A missing code becomes an empty string only when its description was empty; otherwise
        // the text is reset to null and the description fills it in the next step.
        if ((dirtyFlags & 0x100L) != 0) {
            if (!hasModelCode) {
                modelText = "";
            }
        } else {
            modelText = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (!hasColorCode) {
                colorText = "";
            }
        } else {
            colorText = null;
        }
        // Show the description when set, otherwise the code, otherwise an empty text
        long bindFlags = 0xeL & dirtyFlags;
        // Example: an empty model description with model code A7 sets 0x100 then 0x80, so
        // fourthLabel shows A7; with both empty it shows an empty string; with description Sedan
        // it shows Sedan and the code is never read.
        if (bindFlags != 0) {
            if (hasColorDescription) {
                colorText = colorDescription;
            }
            if (hasModelDescription) {
                modelText = modelDescription;
            }
        } else {
            modelText = null;
            colorText = null;
        }
        // All vehicle-derived views are written together whenever vehicle, view model or the full
        // bit is dirty, so a null vehicle writes null text to each of them.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.vinEdit, driver);
            TextViewBindingAdapter.setText(this.firstLabel, colorText);
            TextViewBindingAdapter.setText(this.secondLabel, customer);
            TextViewBindingAdapter.setText(this.fourthLabel, modelText);
            TextViewBindingAdapter.setText(this.sixthLabel, oem);
            TextViewBindingAdapter.setText(this.sixthValue, variant);
            TextViewBindingAdapter.setText(this.vinLabel, vin);
        }
        // The watcher is attached only when bit 0x8 is set, which in this code only invalidateAll
        // sets.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.vinEdit, null, null, null, driverCallback);
        }
        // thirdLabel depends only on the last-vin source, so a vehicle change alone leaves it
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, lastVin);
        }
    }

    @Override
    public void setViewModel(FenlaVikViewModel ViewModel) {
        // The field is assigned before the bit, so the pass started by requestRebind reads the new
        // view model; 0x4 makes both LiveData sources be fetched and registered again.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
