/*
 * Binds a ManualLocationViewModel to a vehicle detail form with three spinners, a submit button
 * and three labels. It tracks two LiveData sources: the selected vehicle in slot 1 (bit 0x2) and
 * the selected location in slot 0 (bit 0x1). setViewModel raises 0x4 and the constructor raises
 * 0x8. The no-argument a() reads the vehicle first, fills the labels and enables the button when a
 * vehicle is present, and only then reads the location to decide whether the spinners can be used.
 * Label work runs only for vehicle, model or full-refresh changes, while the spinners are
 * recomputed on any change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.manuallocation.ManualLocationViewModel;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteLocation;
import com.pelvaro.vits.obj.RemotePMSVehicle;

public class VehicleDetailBinding3 extends FormBinding {

    /**
     * Slots 8 to 16 are found by id. Slot 0 is the root, and slots 1 to 7 are read directly by the
     * constructor for the labels, spinners and submit button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left, 8);
        sViewsWithIds.put(R.id.txt_vin, 9);
        sViewsWithIds.put(R.id.txt_model, 10);
        sViewsWithIds.put(R.id.txt_colour, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.txt_details, 13);
        sViewsWithIds.put(R.id.txt_storage, 14);
        sViewsWithIds.put(R.id.txt_lane, 15);
        sViewsWithIds.put(R.id.txt_location, 16);
    }
    /**
     * Bits: 0x1 location value, 0x2 vehicle value, 0x4 view model, 0x8 full refresh. 0x10 and 0x20
     * are added only to the local copy inside a().
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootLayout;

    /**
     * Stores the model and raises 0x4, which lies in both 0xe and 0xf, so the next pass refreshes
     * the labels, button and spinners from the new model.
     */
    @Override
    public void setViewModel(ManualLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }

    public VehicleDetailBinding3(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 17, sViewsWithIds));
    }

    private VehicleDetailBinding3(q.k.e bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two slots that a() passes LiveData to: 0 for the location
        // and 1 for the vehicle.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (Guideline) bindings[8]
            , (Spinner) bindings[5]
            , (Spinner) bindings[6]
            , (Spinner) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[12]
            );
        this.submitButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.thirdSpinner.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAllFlags();
    }
    /**
     * Sets 0x8, which lies in both 0xe and 0xf, so the first pass updates every view.
     */
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        d();
    }
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 changes go to onChangeLocationData and slot 1 changes to onChangeVehicleData; any
     * other slot returns false.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                q.p.q_2 locationData = (q.p.q_2) object;
                return onChangeLocationData(fieldId);
            case 1 :
                q.p.q_2 vehicleData = (q.p.q_2) object;
                return onChangeVehicleData(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1. Since 0x1 is in 0xf but not in 0xe, a location change recomputes the
     * spinners but leaves the button and labels as they were.
     */
    public final boolean onChangeLocationData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x2, which lies in both masks, so the labels, button and spinners are all
     * redone.
     */
    public final boolean onChangeVehicleData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        // Takes and clears the flags under the lock, so a change arriving mid-pass raises a fresh
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualLocationViewModel viewModel = this.viewModel;
        boolean viewModelLocationDataValueIsNull = true;
        boolean spinnersEnabled = false;
        boolean viewModelVehicleDataValueBoolean;
        java.lang.String viewModelVehicleDataValueColour;
        java.lang.String viewModelVehicleDataValueVin;
        java.lang.String viewModelVehicleDataValueModel;

        // If no bit in 0xf is set, the vehicle is not read and its outputs default to null and
        // false.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData viewModelVehicleData = null;
            if (viewModel != null) {
                // read viewModel.selectedVehicle
                viewModelVehicleData = viewModel.getSelectedVehicle();
            }
            // Called even with a null LiveData, so slot 1 always holds the current object.
            a(1, viewModelVehicleData);

            RemotePMSVehicle viewModelVehicleDataValue = null;
            if (viewModelVehicleData != null) {
                // read viewModel.selectedVehicle.value
                viewModelVehicleDataValue = (RemotePMSVehicle) viewModelVehicleData.getValue();
            }
            // read viewModel.selectedVehicle.value != null
            viewModelVehicleDataValueBoolean = (viewModelVehicleDataValue) != (null);
            // The 0x20 bit set here for a selected vehicle gates the location read below; 0x10
            // marks that no vehicle is selected.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelVehicleDataValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Vehicle text is read only when a bit in 0xe is set. For a location-only change (0x1)
            // the strings stay null, but the label block below is skipped too, so the labels keep
            // their old text.
            if ((dirtyFlags & 0xeL) != 0 && viewModelVehicleDataValue != null) {
                viewModelVehicleDataValueColour = viewModelVehicleDataValue.getColour();
                viewModelVehicleDataValueVin = viewModelVehicleDataValue.getVin();
                viewModelVehicleDataValueModel = viewModelVehicleDataValue.getModel();
            } else {
                viewModelVehicleDataValueModel = null;
                viewModelVehicleDataValueColour = null;
                viewModelVehicleDataValueVin = null;
            }
        } else {
            viewModelVehicleDataValueModel = null;
            viewModelVehicleDataValueColour = null;
            viewModelVehicleDataValueVin = null;
            viewModelVehicleDataValueBoolean = false;
        }
        // the location is only read while a vehicle is selected
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only when a vehicle is selected on this pass. Without one, a(0, ...) is not
            // called on this pass.
            LiveData viewModelLocationData = null;
            if (viewModel != null) {
                // read viewModel.selectedLocation
                viewModelLocationData = viewModel.getSelectedLocation();
            }
            a(0, viewModelLocationData);

            RemoteLocation viewModelLocationDataValue = null;
            if (viewModelLocationData != null) {
                // read viewModel.selectedLocation.value
                viewModelLocationDataValue = (RemoteLocation) viewModelLocationData.getValue();
            }
            // viewModelLocationDataValueIsNull starts true and turns false only for a non-null
            // location. The else branch sets it false, so spinners stay disabled when no vehicle
            // is selected.
            if (viewModelLocationDataValue != null) {
                viewModelLocationDataValueIsNull = false;
            }
        } else {
            viewModelLocationDataValueIsNull = false;
        }
        // the spinners are enabled while a vehicle is selected and no location is set yet
        if ((dirtyFlags & 0xfL) != 0 && viewModelVehicleDataValueBoolean) {
            spinnersEnabled = viewModelLocationDataValueIsNull;
        }

        // The button is enabled exactly when a vehicle is selected. Colour, model and vin go to
        // firstLabel, secondLabel and thirdLabel through p.a.a.a.a_2.a.
        if ((dirtyFlags & 0xeL) != 0) {
            this.submitButton.setEnabled(viewModelVehicleDataValueBoolean);
            p.a.a.a.a_2.a(this.firstLabel, viewModelVehicleDataValueColour);
            p.a.a.a.a_2.a(this.secondLabel, viewModelVehicleDataValueModel);
            p.a.a.a.a_2.a(this.thirdLabel, viewModelVehicleDataValueVin);
        }
        // Example: a selected vehicle with no location gives 0x20 and isNull true, so the spinners
        // are enabled. Choosing a location raises 0x1, isNull becomes false and all three are
        // disabled. Clearing the vehicle yields 0x10, and spinnersEnabled stays false.
        if ((dirtyFlags & 0xfL) != 0) {
            this.firstSpinner.setEnabled(spinnersEnabled);
            this.secondSpinner.setEnabled(spinnersEnabled);
            this.thirdSpinner.setEnabled(spinnersEnabled);
        }
    }
}
