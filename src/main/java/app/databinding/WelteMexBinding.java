/*
 * Binds a ScrollView layout of vehicle details and inspection switches to a WelteMexFrgmVM in both
 * directions. The constructor unpacks the view array built for the root (slots 0 to 62), tags the
 * root and forces a full pass. setViewModel and the three change handlers record changes as bits
 * in mDirtyFlags, and the no-argument a() later snapshots those bits and writes only the views
 * whose inputs changed. Three LiveData sources feed it: receiving count, current vehicle and
 * damage count. The eight q.k.g fields run the other way, copying edited text and switch states
 * back into the current RemoteVehicle.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.obj.RemoteVehicle;
import com.pelvaro.vits.ui.fragment.pip_receiving_parking.WelteMexFrgmVM;

/**
 * edtInput, the switch and txt fields and mViewModel are not declared here, so they come from
 * WelteMexFrgmBinding, whose constructor receives the views cast from the bindings array.
 */
public class WelteMexBinding extends WelteMexFrgmBinding  {

    // view ids that are not bound, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Handed to p.a.a.a.a_2.a together with edtInput during a full rebind in a(). Its a() takes
     * the string returned for edtInput and stores it as the current vehicle's inspection remark.
     * This is the reverse of the edtInput write in the vehicle stage of a().
     */
    public q.k.g edtInputandroidTextAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().inspectionRemark
            String callbackArg_0 = p.a.a.a.a_2.c(edtInput);
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;

            // The checks cascade: with no view model, no vehicle LiveData or no vehicle value,
            // nothing is written and no exception is thrown, so an edit made before a vehicle is
            // loaded is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    // The cast expects the vehicle LiveData to hold a RemoteVehicle; a() reads it
                    // with the same cast.
                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        // The setter is called on the vehicle object itself; no new value is set
                        // on the LiveData here.
                        viewModelN.setInspectionRemark(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded walk as the edtInput object, copying switchA's checked state
     * into the vehicle's battery flag; a() writes battery back to switchA.
     */
    public q.k.g switchAandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().battery
            boolean callbackArg_0 = switchA.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setBattery(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switchB's checked state into the vehicle's bkno flag; a() writes bkno back to
     * switchB.
     */
    public q.k.g switchBandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().bkno
            boolean callbackArg_0 = switchB.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setBkno(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switchC's checked state into the vehicle's boxBroken flag; a() writes boxBroken back
     * to switchC.
     */
    public q.k.g switchCandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().boxBroken
            boolean callbackArg_0 = switchC.isChecked();
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setBoxBroken(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switchE's checked state into the vehicle's fuelShort flag; a() writes fuelShort back
     * to switchE.
     */
    public q.k.g switchEandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().fuelShort
            boolean callbackArg_0 = switchE.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setFuelShort(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switchF's checked state into the vehicle's shippingMark flag; a() writes shippingMark
     * back to switchF.
     */
    public q.k.g switchFandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().shippingMark
            boolean callbackArg_0 = switchF.isChecked();
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setShippingMark(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switchG's checked state into the vehicle's odometer flag; a() writes odometer back to
     * switchG.
     */
    public q.k.g switchGandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().odometer
            boolean callbackArg_0 = switchG.isChecked();
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setOdometer(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switchH's checked state into the vehicle's transportDamage flag. switchD has no
     * object like these: a() computes its checked state from the damage count and the vehicle's
     * damage flag, so nothing here writes switchD changes back.
     */
    public q.k.g switchHandroidCheckedAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // viewModel.getVehicle().transportDamage
            boolean callbackArg_0 = switchH.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WelteMexFrgmVM viewModel = mViewModel;
            // viewModel.getVehicle()
            RemoteVehicle viewModelN = null;
            // viewModel.getVehicle()
            LiveData viewModelN1 = null;
            // viewModel.getVehicle() != null
            boolean viewModelN2InputRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelN1 = viewModel.getCurrentVehicle();

                viewModelN2InputRemarkJavaLangObjectNull = (viewModelN1) != (null);
                if (viewModelN2InputRemarkJavaLangObjectNull) {

                    viewModelN = (RemoteVehicle) viewModelN1.getValue();

                    if (viewModelN != null) {
                        viewModelN.setTransportDamage(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty bits: 0x1 receiving count, 0x2 vehicle, 0x4 damage count, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root ScrollView from slot 0 of the bindings array; it is not among the superclass
     * constructor arguments, so this class holds it itself.
     */
    public final ScrollView mboundView0;

    static {
        // One id per slot from 28 to 62, 35 entries in all; the private constructor reads every
        // slot from 0 to 62, these included.
        sViewsWithIds.put(com.pelvaro.vits.R.id.line_left_1, 28);
        sViewsWithIds.put(com.pelvaro.vits.R.id.line_right, 29);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_vindetails, 30);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_vin, 31);
        sViewsWithIds.put(com.pelvaro.vits.R.id.lout_detail, 32);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_receivingcount, 33);
        sViewsWithIds.put(com.pelvaro.vits.R.id.btn_reset_count, 34);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_pdigroup, 35);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_customer, 36);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_oem, 37);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_color, 38);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_model, 39);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_variant, 40);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_country, 41);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_discharge, 42);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_truct, 43);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_plant, 44);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_shipment, 45);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_eta, 46);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_gatein, 47);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_remark, 48);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_inspection_check_detail, 49);
        sViewsWithIds.put(com.pelvaro.vits.R.id.lout_check1, 50);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_incorrect_mark, 51);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_box_broken, 52);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_odometer, 53);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_fuel_short, 54);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_battery, 55);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_transport_damage, 56);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_bkno, 57);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_inspection_remark, 58);
        sViewsWithIds.put(com.pelvaro.vits.R.id.lout_check2, 59);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_damage, 60);
        sViewsWithIds.put(com.pelvaro.vits.R.id.txt_pre_pdi_location, 61);
        sViewsWithIds.put(com.pelvaro.vits.R.id.btn_complete, 62);
    }

    /**
     * Gets the bindings array from ViewDataBinding.a, called with the root, 63 and sViewsWithIds;
     * 63 is one more than the highest slot, 62, that the private constructor reads.
     */
    public WelteMexBinding(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 63, sViewsWithIds));
    }
    private WelteMexBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0, 1 and 2, which a(int, Object, int) dispatches. Each
        // cast must match the view type at that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 3
            , (Button) bindings[62]
            , (Button) bindings[34]
            , (EditText) bindings[24]
            , (Guideline) bindings[28]
            , (Guideline) bindings[29]
            , (GridLayout) bindings[50]
            , (GridLayout) bindings[59]
            , (GridLayout) bindings[32]
            , (Switch) bindings[21]
            , (Switch) bindings[23]
            , (Switch) bindings[18]
            , (Switch) bindings[25]
            , (Switch) bindings[20]
            , (Switch) bindings[17]
            , (Switch) bindings[19]
            , (Switch) bindings[22]
            , (TextView) bindings[55]
            , (TextView) bindings[57]
            , (TextView) bindings[52]
            , (TextView) bindings[38]
            , (TextView) bindings[6]
            , (TextView) bindings[41]
            , (TextView) bindings[9]
            , (TextView) bindings[36]
            , (TextView) bindings[4]
            , (TextView) bindings[60]
            , (TextView) bindings[26]
            , (TextView) bindings[42]
            , (TextView) bindings[10]
            , (TextView) bindings[46]
            , (TextView) bindings[14]
            , (TextView) bindings[54]
            , (TextView) bindings[47]
            , (TextView) bindings[15]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (TextView) bindings[58]
            , (TextView) bindings[39]
            , (TextView) bindings[7]
            , (TextView) bindings[53]
            , (TextView) bindings[37]
            , (TextView) bindings[5]
            , (TextView) bindings[35]
            , (TextView) bindings[3]
            , (TextView) bindings[44]
            , (TextView) bindings[12]
            , (TextView) bindings[61]
            , (TextView) bindings[27]
            , (TextView) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[48]
            , (TextView) bindings[16]
            , (TextView) bindings[45]
            , (TextView) bindings[13]
            , (TextView) bindings[56]
            , (TextView) bindings[43]
            , (TextView) bindings[11]
            , (TextView) bindings[40]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (TextView) bindings[1]
            , (TextView) bindings[30]
            );
        // Clears the plain tag on every view that a() writes to, 27 of them, and on the root
        // ScrollView.
        this.edtInput.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchA.setTag(null);
        this.switchB.setTag(null);
        this.switchC.setTag(null);
        this.switchD.setTag(null);
        this.switchE.setTag(null);
        this.switchF.setTag(null);
        this.switchG.setTag(null);
        this.switchH.setTag(null);
        this.txtColour.setTag(null);
        this.txtCountry.setTag(null);
        this.txtCustomer.setTag(null);
        this.txtDamage.setTag(null);
        this.txtDischarge.setTag(null);
        this.txtEta.setTag(null);
        this.txtGatein.setTag(null);
        this.txtModel.setTag(null);
        this.txtOem.setTag(null);
        this.txtPdigroup.setTag(null);
        this.txtPlant.setTag(null);
        this.txtPrepdi.setTag(null);
        this.txtReceivingcount.setTag(null);
        this.txtRemark.setTag(null);
        this.txtShipment.setTag(null);
        this.txtTruct.setTag(null);
        this.txtVariant.setTag(null);
        this.txtVin.setTag(null);
        // Stores this binding on the root view under the dataBinding key, which is separate from
        // the plain tags cleared above.
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Starts with the full-rebind bit, so the first pass of a() fills every view and hands
        // over the q.k.g fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. That bit lies inside every mask a() tests (0x1f,
     * 0x19, 0x1a, 0x1e, 0x1c) and also gates the step that hands over the q.k.g fields, so this
     * one bit redoes the whole pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setViewModel(WelteMexFrgmVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        a(7);
        super.d();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceivingCount(fieldId);
            case 1 :
                return onChangeVehicle(fieldId);
            case 2 :
                return onChangeDamageCount(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets its bit (0x1 here) and returns true; any other fieldId is ignored and
     * returns false. The vehicle and damage count handlers follow the same pattern with 0x2 and
     * 0x4.
     */
    public final boolean onChangeReceivingCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVehicle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDamageCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change reported while the pass runs sets fresh bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelteMexFrgmVM viewModel = mViewModel;
        // Stays true only when damage is counted (hasDamage); otherwise the damage stage replaces
        // it with the vehicle's damage flag.
        boolean damageChecked = true;
        LiveData vehicleLiveData;
        RemoteVehicle vehicle;
        String colorDescription;
        String modelDescription;
        boolean hasColorDescription;
        boolean hasModelDescription;
        Integer damageCount;
        String receivingCountText;
        boolean hasDamage;
        boolean noDamage;
        String plant;
        String country;
        boolean fuelShort;
        String shipmentNo;
        String vin;
        boolean odometer;
        boolean bkno;
        String remark;
        String truckNo;
        String eta;
        String oem;
        String parkingSlot;
        boolean shippingMark;
        String dischargePort;
        boolean transportDamage;
        String variant;
        String pdiGroup;
        boolean battery;
        boolean boxBroken;
        String gateIn;
        String customer;
        String inspectionRemark;
        boolean hasVehicle;
        // 0x1f covers every input bit. With none set, all locals become null or false and every
        // view write below is skipped.
        if ((0x1fL & dirtyFlags) != 0L) {
            // A receiving count change, a new view model or a full rebind (0x1, 0x8, 0x10)
            // rebuilds the count text.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData receivingCount;
                if (viewModel != null) {
                    receivingCount = viewModel.getReceivingCount();
                } else {
                    receivingCount = null;
                }
                // The LiveData, possibly null, goes with id 0, which a(int, Object, int) routes to
                // onChangeReceivingCount.
                a(0, receivingCount);
                // String.valueOf receives an Integer or null: a value of 12 gives "12", while a
                // missing LiveData or a null value gives the text "null".
                receivingCountText = "" + String.valueOf(receivingCount != null ? (Integer) receivingCount.getValue() : null);
            } else {
                receivingCountText = null;
            }
            // Vehicle change, new view model or full rebind (0x2, 0x8, 0x10).
            long vehicleDirty = dirtyFlags & 0x1aL;
            if (vehicleDirty != 0L) {
                if (viewModel != null) {
                    vehicleLiveData = viewModel.getCurrentVehicle();
                } else {
                    vehicleLiveData = null;
                }
                // Id 1 is the one a(int, Object, int) routes to onChangeVehicle.
                a(1, vehicleLiveData);
                if (vehicleLiveData != null) {
                    vehicle = (RemoteVehicle) vehicleLiveData.getValue();
                } else {
                    vehicle = null;
                }
                // Without a vehicle every string becomes null and every flag false, so the writes
                // below pass nulls and false to the views.
                if (vehicle != null) {
                    plant = vehicle.getPlant();
                    country = vehicle.getCountry();
                    fuelShort = vehicle.getFuelShort();
                    shipmentNo = vehicle.getShipmentNo();
                    vin = vehicle.getVin();
                    colorDescription = vehicle.getColorDescription();
                    odometer = vehicle.getOdometer();
                    bkno = vehicle.getBkno();
                    remark = vehicle.getRemark();
                    truckNo = vehicle.getTruckNo();
                    eta = vehicle.getEta();
                    oem = vehicle.getOem();
                    parkingSlot = vehicle.getParkingSlot();
                    shippingMark = vehicle.getShippingMark();
                    dischargePort = vehicle.getDischargePort();
                    modelDescription = vehicle.getModelDescription();
                    transportDamage = vehicle.getTransportDamage();
                    variant = vehicle.getVariant();
                    pdiGroup = vehicle.getPdiGroup();
                    battery = vehicle.getBattery();
                    boxBroken = vehicle.getBoxBroken();
                    gateIn = vehicle.getGateIn();
                    customer = vehicle.getCustomer();
                    inspectionRemark = vehicle.getInspectionRemark();
                } else {
                    plant = null;
                    country = null;
                    fuelShort = false;
                    shipmentNo = null;
                    vin = null;
                    colorDescription = null;
                    odometer = false;
                    bkno = false;
                    remark = null;
                    truckNo = null;
                    eta = null;
                    oem = null;
                    parkingSlot = null;
                    shippingMark = false;
                    dischargePort = null;
                    modelDescription = null;
                    transportDamage = false;
                    variant = null;
                    pdiGroup = null;
                    battery = false;
                    boxBroken = false;
                    gateIn = null;
                    customer = null;
                    inspectionRemark = null;
                }
                if (vehicle != null) {
                    // hasVehicle later decides whether switchD is enabled.
                    hasVehicle = true;
                } else {
                    hasVehicle = false;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing vehicle counts as
                // having neither description.
                boolean colorDescriptionEmpty = TextUtils.isEmpty(colorDescription);
                boolean modelDescriptionEmpty = TextUtils.isEmpty(modelDescription);
                hasColorDescription = !colorDescriptionEmpty;
                hasModelDescription = !modelDescriptionEmpty;
                // Records which colour source is used: 0x100 when a description exists, 0x80 when
                // the colour code must be fetched later. The model check below does the same with
                // 0x400 and 0x200. These bits go only into the local dirtyFlags, never into
                // mDirtyFlags.
                if (vehicleDirty != 0L) {
                    if (hasColorDescription) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (hasModelDescription) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                vehicleLiveData = null;
                vehicle = null;
                plant = null;
                country = null;
                fuelShort = false;
                shipmentNo = null;
                vin = null;
                colorDescription = null;
                odometer = false;
                bkno = false;
                remark = null;
                truckNo = null;
                eta = null;
                oem = null;
                parkingSlot = null;
                shippingMark = false;
                dischargePort = null;
                modelDescription = null;
                transportDamage = false;
                variant = null;
                pdiGroup = null;
                battery = false;
                boxBroken = false;
                gateIn = null;
                customer = null;
                inspectionRemark = null;
                hasVehicle = false;
                hasColorDescription = false;
                hasModelDescription = false;
            }
            // 0x1e adds the vehicle bit to the damage inputs because, with no damage counted,
            // switchD follows the vehicle's damage flag.
            if ((dirtyFlags & 0x1eL) != 0L) {
                LiveData damageCountLiveData;
                if (viewModel != null) {
                    damageCountLiveData = viewModel.getDamageCount();
                } else {
                    damageCountLiveData = null;
                }
                // Id 2 is the one a(int, Object, int) routes to onChangeDamageCount.
                a(2, damageCountLiveData);
                if (damageCountLiveData != null) {
                    damageCount = (Integer) damageCountLiveData.getValue();
                } else {
                    damageCount = null;
                }
                // damageCountValue is what ViewDataBinding.a returns for damageCount. The
                // comparisons below use this int, while the damage text uses the Integer itself.
                int damageCountValue = ViewDataBinding.a(damageCount);
                // 0x1c leaves out the vehicle bit because the damage text depends only on the
                // count. A count of 0 sets 0x4000 (empty text); any other count sets 0x2000 (text
                // built from the count).
                long noDamageDirty = dirtyFlags & 0x1cL;
                if (noDamageDirty != 0L) {
                    noDamage = damageCountValue == 0;
                    if (noDamageDirty != 0L) {
                        if (noDamage) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    noDamage = false;
                }
                // A count above 0 sets 0x40; 0 or less sets 0x20, which makes the next stage fetch
                // the vehicle's damage flag.
                hasDamage = damageCountValue > 0;
                if ((dirtyFlags & 0x1eL) != 0L) {
                    if (hasDamage) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                damageCount = null;
                noDamage = false;
                hasDamage = false;
            }
        } else {
            fuelShort = false;
            vehicleLiveData = null;
            damageCount = null;
            plant = null;
            country = null;
            shipmentNo = null;
            vehicle = null;
            noDamage = false;
            hasDamage = false;
            colorDescription = null;
            modelDescription = null;
            hasColorDescription = false;
            hasModelDescription = false;
            odometer = false;
            hasVehicle = false;
            vin = null;
            bkno = false;
            remark = null;
            shippingMark = false;
            truckNo = null;
            transportDamage = false;
            eta = null;
            oem = null;
            parkingSlot = null;
            dischargePort = null;
            battery = false;
            variant = null;
            boxBroken = false;
            pdiGroup = null;
            receivingCountText = null;
            gateIn = null;
            customer = null;
            inspectionRemark = null;
        }
        // With 0x2000 set, a count of 3 gives "3 damage"; noDamage may still replace it below.
        String damageText = (dirtyFlags & 0x2000L) != 0L ? damageCount + " damage" : null;
        String modelCode;
        boolean hasModelCode;
        boolean damageFlag;
        String colorCode;
        boolean hasColorCode;
        // 0x2a0 is 0x200 | 0x80 | 0x20, so a missing model description, a missing colour
        // description or no counted damage needs the vehicle. It is read again here because the
        // vehicle stage may not have run. Example: only 0x4 dirty with a count of 0 skips the 0x1a
        // stage and sets 0x20, so the vehicle is fetched here just for its damage flag.
        if ((0x2a0L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                vehicleLiveData = viewModel.getCurrentVehicle();
            }
            a(1, vehicleLiveData);
            if (vehicleLiveData != null) {
                vehicle = (RemoteVehicle) vehicleLiveData.getValue();
            }
            long modelCodeDirty = dirtyFlags & 0x200L;
            // The model code is read only when 0x200 shows the model description was empty.
            if (modelCodeDirty != 0L) {
                if (vehicle != null) {
                    modelCode = vehicle.getModelCode();
                } else {
                    modelCode = null;
                }
                hasModelCode = !TextUtils.isEmpty(modelCode);
                if (modelCodeDirty != 0L) {
                    dirtyFlags |= hasModelCode ? 65536L : 32768L;
                }
            } else {
                modelCode = null;
                hasModelCode = false;
            }
            // Read only when 0x20 is set (no counted damage) and a vehicle exists; otherwise
            // false.
            damageFlag = (0x20L & dirtyFlags) != 0L && vehicle != null ? vehicle.getDamageFlag() : false;
            long colorCodeDirty = dirtyFlags & 0x80L;
            // The colour code is read only when 0x80 shows the colour description was empty.
            if (colorCodeDirty != 0L) {
                if (vehicle != null) {
                    colorCode = vehicle.getColorCode();
                } else {
                    colorCode = null;
                }
                hasColorCode = !TextUtils.isEmpty(colorCode);
                if (colorCodeDirty != 0L) {
                    dirtyFlags |= hasColorCode ? 4096L : 2048L;
                }
            } else {
                colorCode = null;
                hasColorCode = false;
            }
        } else {
            modelCode = null;
            hasModelCode = false;
            damageFlag = false;
            colorCode = null;
            hasColorCode = false;
        }
        // Worked case: a count of 2 leaves damageChecked true whatever the damage flag is, while a
        // count of 0 with the damage flag set gives true and with it cleared gives false.
        long damageDirty = dirtyFlags & 0x1eL;
        if (damageDirty != 0L) {
            // without counted damages the switch follows the vehicle's damage flag
            if (!hasDamage) {
                damageChecked = damageFlag;
            }
            if (damageDirty != 0L) {
                dirtyFlags |= damageChecked ? 262144L : 131072L;
            }
        } else {
            damageChecked = false;
        }
        // Under 0x1c a zero count gives an empty string and any other count keeps the "N damage"
        // text built above; outside that mask the text is null and txtDamage is not written.
        long damageTextDirty = dirtyFlags & 0x1cL;
        if (damageTextDirty != 0L) {
            if (noDamage) {
                damageText = "";
            }
        } else {
            damageText = null;
        }
        // Only when 0x80 is set (no colour description): the code, or "" if the code is empty too;
        // null otherwise.
        String colorCodeText = (dirtyFlags & 0x80L) != 0L ? hasColorCode ? colorCode : "" : null;
        // Same rule for the model: under 0x200 an empty model code becomes "", and without 0x200
        // the value is null.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (!hasModelCode) {
                modelCode = "";
            }
        } else {
            modelCode = null;
        }
        long vehicleBindDirty = dirtyFlags & 0x1aL;
        String modelText;
        String colorText;
        // Example: an empty model description with model code "A5" shows "A5", both empty shows
        // "", and a non-empty description shows whatever the code is.
        if (vehicleBindDirty != 0L) {
            // descriptions take precedence over codes
            modelText = hasModelDescription ? modelDescription : modelCode;
            colorText = !hasColorDescription ? colorCodeText : colorDescription;
        } else {
            colorText = null;
            modelText = null;
        }
        if (vehicleBindDirty != 0L) {
            // Each vehicle value is handed with its view to p.a.a.a.a_2.a. The eight editable
            // values here are the fields the q.k.g objects write back, so a field added on one
            // side needs a matching entry on the other.
            p.a.a.a.a_2.a(this.edtInput, inspectionRemark);
            p.a.a.a.a_2.a(this.switchA, battery);
            p.a.a.a.a_2.a(this.switchB, bkno);
            p.a.a.a.a_2.a(this.switchC, boxBroken);
            // switchD is enabled only while a vehicle is present; its checked state is written
            // separately under 0x1e.
            this.switchD.setEnabled(hasVehicle);
            p.a.a.a.a_2.a(this.switchE, fuelShort);
            p.a.a.a.a_2.a(this.switchF, shippingMark);
            p.a.a.a.a_2.a(this.switchG, odometer);
            p.a.a.a.a_2.a(this.switchH, transportDamage);
            p.a.a.a.a_2.a(this.txtColour, colorText);
            p.a.a.a.a_2.a(this.txtCountry, country);
            p.a.a.a.a_2.a(this.txtCustomer, customer);
            p.a.a.a.a_2.a(this.txtDischarge, dischargePort);
            p.a.a.a.a_2.a(this.txtEta, eta);
            p.a.a.a.a_2.a(this.txtGatein, gateIn);
            p.a.a.a.a_2.a(this.txtModel, modelText);
            p.a.a.a.a_2.a(this.txtOem, oem);
            p.a.a.a.a_2.a(this.txtPdigroup, pdiGroup);
            p.a.a.a.a_2.a(this.txtPlant, plant);
            p.a.a.a.a_2.a(this.txtPrepdi, parkingSlot);
            p.a.a.a.a_2.a(this.txtRemark, remark);
            p.a.a.a.a_2.a(this.txtShipment, shipmentNo);
            p.a.a.a.a_2.a(this.txtTruct, truckNo);
            p.a.a.a.a_2.a(this.txtVariant, variant);
            p.a.a.a.a_2.a(this.txtVin, vin);
        }
        // Only a full rebind (0x10) hands the eight q.k.g fields to p.a.a.a.a_2.a with their
        // views, so this runs after invalidateAll but not after setViewModel alone. switchD is not
        // among them.
        if ((0x10L & dirtyFlags) != 0L) {
            p.a.a.a.a_2.a(this.edtInput, null, null, null, edtInputandroidTextAttrChanged);
            p.a.a.a.a_2.a(this.switchA, null, switchAandroidCheckedAttrChanged);
            p.a.a.a.a_2.a(this.switchB, null, switchBandroidCheckedAttrChanged);
            p.a.a.a.a_2.a(this.switchC, null, switchCandroidCheckedAttrChanged);
            p.a.a.a.a_2.a(this.switchE, null, switchEandroidCheckedAttrChanged);
            p.a.a.a.a_2.a(this.switchF, null, switchFandroidCheckedAttrChanged);
            p.a.a.a.a_2.a(this.switchG, null, switchGandroidCheckedAttrChanged);
            p.a.a.a.a_2.a(this.switchH, null, switchHandroidCheckedAttrChanged);
        }
        // switchD uses the wider 0x1e mask because a vehicle change can alter its damage flag
        // fallback.
        if ((dirtyFlags & 0x1eL) != 0L) {
            p.a.a.a.a_2.a(this.switchD, damageChecked);
        }
        // txtDamage is written only under 0x1c, so a vehicle change alone leaves it as it was.
        if (damageTextDirty != 0L) {
            p.a.a.a.a_2.a(this.txtDamage, damageText);
        }
        // txtReceivingcount is written only under 0x19, so vehicle or damage changes leave it as
        // it was.
        if ((dirtyFlags & 0x19L) != 0L) {
            p.a.a.a.a_2.a(this.txtReceivingcount, receivingCountText);
        }
    }
}
