/*
 * Fills a vehicle information panel from a GamadiaOutViewModel: one LiveData string goes to
 * preVinText, and the colour, model, VIN and vessel name of a LiveData vehicle go to four more
 * text views. Changes to the two LiveData objects raise bits 1 and 2 through onChangePreVin and
 * onChangeVehicle, setting the model raises bit 4, and e() sets bit 8 for a full pass. a() takes
 * and clears the bits and re-reads only the source whose mask they hit, so a vehicle change leaves
 * preVinText alone and a VIN change leaves the vehicle texts alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import app.vehicle.gamadiaout.GamadiaOutViewModel;

public class VehicleInfoBindingImpl extends VehicleInfoBinding2  {

    /**
     * Slots 6 to 12 of the bindings array come from these ids; slots 0 to 5 are read by the
     * private constructor but not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.line_left_2, 6);
        viewIdIndex.put(R.id.line_hor_center, 7);
        viewIdIndex.put(R.id.txt_vin, 8);
        viewIdIndex.put(R.id.txt_pre_vin, 9);
        viewIdIndex.put(R.id.txt_colour, 10);
        viewIdIndex.put(R.id.txt_model, 11);
        viewIdIndex.put(R.id.txt_vessel, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 preVin LiveData, 2 vehicle LiveData, 4 model set, 8 full refresh. Mask 0xd selects
     * the preVin path and 0xe the vehicle path.
     */
    public long dirtyFlags = -1L;

    public VehicleInfoBindingImpl(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 13, viewIdIndex));
    }

    private VehicleInfoBindingImpl(
            q.k.e bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: id 0 for the VIN LiveData and id 1 for the vehicle
        // LiveData.
        super(bindingComponent, root, 2,
                (Guideline) bindings[7],
                (Guideline) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colourText.setTag(null);
        this.modelText.setTag(null);
        this.vinText.setTag(null);
        this.vesselNameText.setTag(null);
        this.preVinText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    /**
     * Replaces pending bits with 8, which both masks 0xd and 0xe contain.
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
                return onChangePreVin((q.p.q_2) object, fieldId);
            case 1 :
                return onChangeVehicle((q.p.q_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises bit 1 and returns true; other ids are ignored.
     */
    public final boolean onChangePreVin(q.p.q_2 PreVin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePreVin, but for bit 2.
     */
    public final boolean onChangeVehicle(q.p.q_2 Vehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(GamadiaOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Bit 4 is in both masks, so a new model refreshes all five texts.
        a(7);
        super.d();
    }

    @Override
    public void a() {
        // Bits are copied and cleared under the shared lock, so a change arriving mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String preVin = null;
        java.lang.String vehicleColour = null;
        GamadiaOutViewModel viewModel = mViewModel;
        java.lang.String vehicleModel = null;
        java.lang.String vehicleVin = null;
        java.lang.String vehicleVesselName = null;
        LiveData<java.lang.String> viewModelPreVin = null;
        RemotePMSVehicle viewModelVehicleValue = null;
        LiveData<RemotePMSVehicle> viewModelVehicle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only a vehicle change the bits are 2, and 2 & 0xd is 0, so the VIN
            // LiveData is neither re-read nor passed on with id 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vin
                        viewModelPreVin = viewModel.getVin();
                    }
                    // Passed with local field id 0, the id that a(int, Object, int) sends to
                    // onChangePreVin.
                    a(0, viewModelPreVin);


                    if (viewModelPreVin != null) {
                        // read viewModel.vin.value
                        preVin = viewModelPreVin.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicle
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    // Passed with local field id 1, which a(int, Object, int) sends to
                    // onChangeVehicle.
                    a(1, viewModelVehicle);


                    if (viewModelVehicle != null) {
                        // read viewModel.vehicle.value
                        viewModelVehicleValue = viewModelVehicle.getValue();
                    }


                    // A missing model, LiveData or vehicle leaves all four strings null, and they
                    // are passed on as null below.
                    if (viewModelVehicleValue != null) {
                        // read viewModel.vehicle.value.colour
                        vehicleColour = viewModelVehicleValue.getColour();
                        // read viewModel.vehicle.value.vesselName
                        vehicleVesselName = viewModelVehicleValue.getVesselName();
                        // read viewModel.vehicle.value.model
                        vehicleModel = viewModelVehicleValue.getModel();
                        // read viewModel.vehicle.value.vin
                        vehicleVin = viewModelVehicleValue.getVin();
                    }
            }
        }
        // Vehicle texts are written only under the vehicle mask, so a preVin-only change leaves
        // them untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            p.a.a.a.a_2.a(this.colourText, vehicleColour);
            p.a.a.a.a_2.a(this.modelText, vehicleModel);
            p.a.a.a.a_2.a(this.vinText, vehicleVin);
            p.a.a.a.a_2.a(this.vesselNameText, vehicleVesselName);
        }
        // preVinText takes the model's own VIN LiveData, while vinText above takes the VIN of the
        // vehicle value.
        if ((dirtyFlags & 0xdL) != 0) {

            p.a.a.a.a_2.a(this.preVinText, preVin);
        }
    }

}
