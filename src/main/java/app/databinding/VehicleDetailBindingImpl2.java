/*
 * Concrete SummaryBinding that shows a vehicle's colour, model and VIN, plus a location code, from
 * two LiveData in LocationViewModel. Each LiveData has its own dirty bit, so a() can refresh just
 * the vehicle views (mask 0xd) or just the location code and button (mask 0xe). Bit 0x4, for a new
 * view model, and bit 0x8, for a full rebind, fall in both masks. The button is enabled only when
 * a location code is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import app.location.LocationViewModel;

public class VehicleDetailBindingImpl2 extends SummaryBinding  {

    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_vin, 6);
        sViewsWithIds.put(R.id.txt_model, 7);
        sViewsWithIds.put(R.id.txt_colour, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.txt_details, 10);
        // Slots 1 to 5 are not listed here, though the constructor reads them from bindings.
        sViewsWithIds.put(R.id.textView, 11);
    }
    public final ConstraintLayout root;

    public VehicleDetailBindingImpl2(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 12, sViewsWithIds));
    }
    private VehicleDetailBindingImpl2(q.k.e bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in the change callback: 0 for the vehicle
        // LiveData and 1 for the location code LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.button.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so it refreshes both groups of views on the next
                // pass.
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
    @Override
    public void setViewModel(LocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model makes both LiveData sources be read
            // again.
            mDirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }
    public final boolean onChangeVehicleViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLocationCode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Indexes 0 and 1 match the slots a() passes along with getVehicle() and
        // getLocationCode(); any other index is ignored.
        switch (localFieldId) {
            case 0 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeVehicleViewModel(fieldId);
            }
            case 1 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeLocationCode(fieldId);
            }
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a LiveData change
            // arriving during this pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        RemotePMSVehicle vehicle = null;
        LiveData vehicleViewModelLocationCode = null;
        LiveData viewModelVehicle = null;
        boolean vehicleNotNull = false;
        java.lang.String vehicleModel = null;
        LocationViewModel viewModel = this.viewModel;
        java.lang.String vehicleColour = null;
        java.lang.String vehicleLocationCode = null;
        boolean locationCodeNotNull = false;
        java.lang.String vehicleVin = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0x1, 0x4 and 0x8: a vehicle change, a new view model or a full rebind.
            // Example: flags of 0x2 alone skip this block, so a location-code change leaves the
            // vehicle fields untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelVehicle = viewModel.getVehicle();
                }
                a(0, viewModelVehicle);


                if (viewModelVehicle != null) {
                    vehicle = (RemotePMSVehicle) viewModelVehicle.getValue();
                }


                // With no vehicle, colour, model and VIN stay null and vehicleNotNull is false.
                vehicleNotNull = (vehicle) != (null);
                if (vehicle != null) {
                    vehicleColour = vehicle.getColour();
                    vehicleVin = vehicle.getVin();
                    vehicleModel = vehicle.getModel();
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8, so a vehicle-only change (0x1) skips the location code
            // lookup.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    vehicleViewModelLocationCode = viewModel.getLocationCode();
                }
                a(1, vehicleViewModelLocationCode);


                if (vehicleViewModelLocationCode != null) {
                    vehicleLocationCode = (java.lang.String) vehicleViewModelLocationCode.getValue();
                }
                // An empty string still counts as present; only null keeps the button disabled.
                if (vehicleLocationCode != null) {
                    locationCodeNotNull = true;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setEnabled(locationCodeNotNull);
            // secondView takes the location code text here, but its enabled state comes from the
            // vehicle block below, so the two parts of this view update under different bits.
            p.a.a.a.a_2.a(this.secondView, vehicleLocationCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            p.a.a.a.a_2.a(this.firstView, vehicleColour);
            this.secondView.setEnabled(vehicleNotNull);
            p.a.a.a.a_2.a(this.thirdView, vehicleModel);
            p.a.a.a.a_2.a(this.fourthView, vehicleVin);
        }
    }
    // bit 0x1: vehicle LiveData changed, 0x2: location code LiveData changed, 0x4: view model set, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
