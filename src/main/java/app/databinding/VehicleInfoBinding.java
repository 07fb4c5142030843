/*
 * Binds a vehicle summary layout to a FbOutViewModel. Three text views show colour, model and VIN
 * from the view model's vehicle object, and a fourth shows the view model's own vin value. Setters
 * and change callbacks set bits in mDirtyFlags: 0x1 for a vin change, 0x2 for a vehicle change,
 * 0x4 for setViewModel and 0x8 from e() at construction. a() consumes these bits and re-reads only
 * the LiveData whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.vehicle.fbout.FbOutViewModel;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemotePMSVehicle;

public class VehicleInfoBinding extends AbstractSummaryBinding {

    /**
     * Maps six layout-only view IDs to slots 5–10 of the bindings array; slots 0–4 hold the root
     * and the four views the constructor tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left_2, 5);
        sViewsWithIds.put(R.id.line_hor_center, 6);
        sViewsWithIds.put(R.id.txt_vin, 7);
        sViewsWithIds.put(R.id.txt_pre_vin, 8);
        sViewsWithIds.put(R.id.txt_colour, 9);
        sViewsWithIds.put(R.id.txt_model, 10);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VehicleInfoBinding(final q.k.e bindingComponent,
            final View view) {
        // Requests an 11-slot array, made up of five slots for bound views and the six IDs in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 11, sViewsWithIds));
    }

    // Takes the views found under the root, indexed as in sViewsWithIds
    private VehicleInfoBinding(final q.k.e bindingComponent,
            final View view, final Object[] bindings) {
        super(bindingComponent, view, 2
                , (Guideline) bindings[6], (Guideline) bindings[5]
                , (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[10]
                , (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2]
                , (TextView) bindings[7], (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        view.setTag(q.k.l.a_2.dataBinding, this);
        // e() replaces the initial all-ones flags with 0x8, which falls in both 0xd and 0xe, so
        // the first a() fills all four value views.
        e();
    }

    public void e() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        d();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                q.p.q_2 vinData = (q.p.q_2) object;
                return onChangeVehicleField(fieldId);
            }
            case 1: {
                q.p.q_2 vehicleData = (q.p.q_2) object;
                return onChangeVehicleDetail(fieldId);
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is only in the 0xd mask, so a vin change refreshes valueFour alone.
     */
    public final boolean onChangeVehicleField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is only in the 0xe mask, so a vehicle change refreshes valueOne to valueThree and
     * leaves valueFour as it is.
     */
    public final boolean onChangeVehicleDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        // The snapshot and the reset happen together under the lock, so bits set during this pass
        // wait for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmVin = null;
        java.lang.String vmVinValue = null;
        FbOutViewModel viewModel = mViewModel;
        java.lang.String vehicleGetColour = null;
        java.lang.String vehicleGetModel = null;
        java.lang.String vehicleGetVin = null;
        LiveData vehicle = null;
        RemotePMSVehicle vehicleValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.vin
                    vmVin = viewModel != null ? viewModel.getVin() : null;
                    a(0, vmVin);


                if (vmVin != null) {
                    // read vm.vin.getValue()
                    vmVinValue = (java.lang.String) vmVin.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.vehicle
                    vehicle = viewModel != null ? viewModel.getVehicle() : null;
                    a(1, vehicle);


                if (vehicle != null) {
                    // read vm.vehicle.getValue()
                    vehicleValue = (RemotePMSVehicle) vehicle.getValue();
                }


                // When the vehicle LiveData or its value is null, the three getters are skipped
                // and null goes to valueOne, valueTwo and valueThree. For example, a vehicle
                // change (0x2) with a null value still passes the 0xe test, so all three receive
                // null.
                if (vehicleValue != null) {
                    // read vm.vehicle.getValue().getColour()
                    vehicleGetColour = vehicleValue.getColour();
                    // read vm.vehicle.getValue().getModel()
                    vehicleGetModel = vehicleValue.getModel();
                    // read vm.vehicle.getValue().getVin()
                    vehicleGetVin = vehicleValue.getVin();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            p.a.a.a.a_2.a(this.valueOne, vehicleGetColour);
            p.a.a.a.a_2.a(this.valueTwo, vehicleGetModel);
            p.a.a.a.a_2.a(this.valueThree, vehicleGetVin);
        }
        // valueFour follows the view model's vin while valueThree follows the VIN inside the
        // vehicle object. These are separate sources, so the two views can differ.
        if ((dirtyFlags & 0xdL) != 0) {

            p.a.a.a.a_2.a(this.valueFour, vmVinValue);
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final FbOutViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData and updates
        // all four value views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }
}
