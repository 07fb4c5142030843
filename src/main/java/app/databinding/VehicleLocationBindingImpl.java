/*
 * Shows a vehicle's colour, parking location, model and VIN from a ParkingValidationPresenter's
 * vehicle LiveData, and a location code from its second LiveData. The action button is enabled
 * only while the location code value is non-null, and statusText shows that code but is enabled
 * only while a vehicle value exists. Bits 1 and 2 come from changes in the vehicle and
 * location-code LiveData, bit 4 from setting the presenter and bit 8 from e(). a() takes and
 * clears them and runs only the path whose mask they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import app.parking.validation.ParkingValidationPresenter;

public class VehicleLocationBindingImpl extends VehicleLocationBinding  {

    /**
     * Slots 7 to 13 of the bindings array come from these ids; slots 0 to 6 are read by the
     * private constructor but not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.txt_current_location, 7);
        viewIdIndex.put(R.id.txt_vin, 8);
        viewIdIndex.put(R.id.txt_model, 9);
        viewIdIndex.put(R.id.txt_colour, 10);
        viewIdIndex.put(R.id.v_line, 11);
        viewIdIndex.put(R.id.txt_details, 12);
        viewIdIndex.put(R.id.textView, 13);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 vehicle LiveData, 2 location-code LiveData, 4 presenter set, 8 full refresh. Mask
     * 0xd picks the vehicle path and 0xe the location-code path.
     */
    public long dirtyFlags = -1L;

    public VehicleLocationBindingImpl(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 14, viewIdIndex));
    }

    private VehicleLocationBindingImpl(
            q.k.e bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: id 0 for the vehicle LiveData and id 1 for the location
        // code.
        super(bindingComponent, root, 2,
                (Button) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (View) bindings[11]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colourText.setTag(null);
        this.parkingLocationText.setTag(null);
        this.statusText.setTag(null);
        this.modelText.setTag(null);
        this.vinText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    /**
     * Sets bit 8 alone, which both masks include, so the next pass writes every bound view.
     */
    public void e() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((q.p.q_2) object, fieldId);
            case 1 :
                return onChangeLocationCode((q.p.q_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises bit 1 and returns true.
     */
    public final boolean onChangeVehicle(q.p.q_2 Vehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 raises bit 2 and returns true.
     */
    public final boolean onChangeLocationCode(q.p.q_2 LocationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(ParkingValidationPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Bit 4 is in both masks, so a new presenter causes both LiveData objects to be re-read.
        a(7);
        super.d();
    }

    @Override
    public void a() {
        // Copying and clearing the bits under the lock keeps a change that arrives during the pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vehicleColour = null;
        ParkingValidationPresenter viewModel = mViewModel;
        java.lang.String vehicleParkingLocation = null;
        java.lang.String vehicleVin = null;
        boolean vehicleNotNull = false;
        java.lang.String vehicleModel = null;
        LiveData<java.lang.String> viewModelLocationCode = null;
        LiveData<RemotePMSVehicle> viewModelVehicle = null;
        boolean viewModelLocationCodeNotNull = false;
        RemotePMSVehicle viewModelVehicleValue = null;
        java.lang.String viewModelLocationCodeValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for bits 1, 4 or 8. Example: with only bit 2 pending, 2 & 0xd is 0, so the
            // vehicle is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicle
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    // Registered with id 0, which a(int, Object, int) routes to onChangeVehicle.
                    a(0, viewModelVehicle);


                    if (viewModelVehicle != null) {
                        // read viewModel.vehicle.value
                        viewModelVehicleValue = viewModelVehicle.getValue();
                    }


                    // read (viewModel.vehicle.value) != (null)
                    vehicleNotNull = (viewModelVehicleValue) != (null);


                    // With no vehicle value the four strings stay null and vehicleNotNull stays
                    // false.
                    if (viewModelVehicleValue != null) {
                        // read viewModel.vehicle.value.colour
                        vehicleColour = viewModelVehicleValue.getColour();
                        // read viewModel.vehicle.value.parkingLocation
                        vehicleParkingLocation = viewModelVehicleValue.getParkingLocation();
                        // read viewModel.vehicle.value.vin
                        vehicleVin = viewModelVehicleValue.getVin();
                        // read viewModel.vehicle.value.model
                        vehicleModel = viewModelVehicleValue.getModel();
                    }
            }
            // Runs for bits 2, 4 or 8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationCode
                        viewModelLocationCode = viewModel.getLocationCode();
                    }
                    // Id 1 is the id that a(int, Object, int) routes to onChangeLocationCode.
                    a(1, viewModelLocationCode);


                    if (viewModelLocationCode != null) {
                        // read viewModel.locationCode.value
                        viewModelLocationCodeValue = viewModelLocationCode.getValue();
                    }


                    // read (viewModel.locationCode.value) != (null)
                    viewModelLocationCodeNotNull = (viewModelLocationCodeValue) != (null);
            }
        }
        // Example: a code going from null to P12 raises bit 2, so the button becomes enabled and
        // statusText shows P12, while the vehicle texts stay as they were.
        if ((dirtyFlags & 0xeL) != 0) {

            this.actionButton.setEnabled(viewModelLocationCodeNotNull);
            p.a.a.a.a_2.a(this.statusText, viewModelLocationCodeValue);
        }
        // statusText's enabled state follows whether a vehicle value exists, while its text comes
        // from the location-code path above, so each path updates only its own part of that view.
        if ((dirtyFlags & 0xdL) != 0) {

            p.a.a.a.a_2.a(this.colourText, vehicleColour);
            p.a.a.a.a_2.a(this.parkingLocationText, vehicleParkingLocation);
            this.statusText.setEnabled(vehicleNotNull);
            p.a.a.a.a_2.a(this.modelText, vehicleModel);
            p.a.a.a.a_2.a(this.vinText, vehicleVin);
        }
    }

}
