/*
 * Binds a ReceivingViewModel's vehicle, receiving count and damage count LiveData to a vehicle
 * detail screen of value text views and switches, and copies switch changes back into the current
 * RemoteVehicle. Changes arrive as bits in mDirtyFlags: invalidateAll, setViewModel and
 * onFieldChange (fired for the three LiveData sources that executeBindings registers) each set a
 * bit and ask for a rebind. executeBindings takes and clears the flags under the lock, recomputes
 * only the values whose source bits are set, adds derived bits that choose description-or-code and
 * damage fallbacks, then writes the views. The seven anonymous q.k.g objects read the same
 * mSettingsViewModel to write each switch's checked state into the vehicle.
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

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteVehicle;

import app.receiving.viewmodel.ReceivingViewModel;

/**
 * The switch and value view fields and mSettingsViewModel used throughout are inherited from
 * BaseSettingsBinding, whose constructor receives the views taken from the bindings array.
 */
public class VehicleDetailBinding2 extends BaseSettingsBinding  {

    /**
     * Maps layout view ids to slots 27 to 62 of the bindings array; each slot number must match
     * the index the private constructor reads for that view, or the casts there pick the wrong
     * view or fail.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left_1, 27);
        sViewsWithIds.put(R.id.line_right, 28);
        sViewsWithIds.put(R.id.txt_vindetails, 29);
        sViewsWithIds.put(R.id.txt_vin, 30);
        sViewsWithIds.put(R.id.lout_detail, 31);
        sViewsWithIds.put(R.id.txt_receivingcount, 32);
        sViewsWithIds.put(R.id.btn_reset_count, 33);
        sViewsWithIds.put(R.id.txt_pdigroup, 34);
        sViewsWithIds.put(R.id.txt_customer, 35);
        sViewsWithIds.put(R.id.txt_oem, 36);
        sViewsWithIds.put(R.id.txt_color, 37);
        sViewsWithIds.put(R.id.txt_model, 38);
        sViewsWithIds.put(R.id.txt_variant, 39);
        sViewsWithIds.put(R.id.txt_country, 40);
        sViewsWithIds.put(R.id.txt_discharge, 41);
        sViewsWithIds.put(R.id.txt_truct, 42);
        sViewsWithIds.put(R.id.txt_plant, 43);
        sViewsWithIds.put(R.id.txt_shipment, 44);
        sViewsWithIds.put(R.id.txt_eta, 45);
        sViewsWithIds.put(R.id.txt_gatein, 46);
        sViewsWithIds.put(R.id.txt_remark, 47);
        sViewsWithIds.put(R.id.txt_inspection_check_detail, 48);
        sViewsWithIds.put(R.id.lout_check1, 49);
        sViewsWithIds.put(R.id.txt_incorrect_mark, 50);
        sViewsWithIds.put(R.id.txt_box_broken, 51);
        sViewsWithIds.put(R.id.txt_odometer, 52);
        sViewsWithIds.put(R.id.txt_fuel_short, 53);
        sViewsWithIds.put(R.id.txt_battery, 54);
        sViewsWithIds.put(R.id.txt_transport_damage, 55);
        sViewsWithIds.put(R.id.txt_bkno, 56);
        sViewsWithIds.put(R.id.txt_inspection_remark, 57);
        sViewsWithIds.put(R.id.lout_check2, 58);
        sViewsWithIds.put(R.id.txt_damage, 59);
        sViewsWithIds.put(R.id.txt_pre_pdi_location, 60);
        sViewsWithIds.put(R.id.txt_pre_pdi_location_value, 61);
        sViewsWithIds.put(R.id.btn_complete, 62);
    }
    /**
     * The root ScrollView, taken from slot 0 of the bindings array.
     */
    public final ScrollView mboundView0;
    // two-way bindings: each switch writes its checked state back into the current vehicle
    public q.k.g batteryAttrChanged = new q.k.g() {
        @Override
        public void a() {
            // Reads the switch state first, then walks viewModel, its vehicle LiveData and that
            // LiveData's current value; a null at any step drops the change without error.
            boolean checked = batterySwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        // Changes the RemoteVehicle held by the LiveData in place; no new value is
                        // set on the LiveData here.
                        vehicle.setBattery(checked);
                    }
                }
            }
        }
    };
    /**
     * This and the five objects below repeat the batteryAttrChanged walk, each writing its own
     * switch into the matching RemoteVehicle setter; damageSwitch has no such object, so its state
     * is not written back here.
     */
    public q.k.g bknoAttrChanged = new q.k.g() {
        @Override
        public void a() {
            boolean checked = bknoSwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setBkno(checked);
                    }
                }
            }
        }
    };
    public q.k.g boxBrokenAttrChanged = new q.k.g() {
        @Override
        public void a() {
            boolean checked = boxBrokenSwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setBoxBroken(checked);
                    }
                }
            }
        }
    };
    public q.k.g fuelShortAttrChanged = new q.k.g() {
        @Override
        public void a() {
            boolean checked = fuelShortSwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setFuelShort(checked);
                    }
                }
            }
        }
    };
    public q.k.g shippingMarkAttrChanged = new q.k.g() {
        @Override
        public void a() {
            boolean checked = shippingMarkSwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setShippingMark(checked);
                    }
                }
            }
        }
    };
    public q.k.g odometerAttrChanged = new q.k.g() {
        @Override
        public void a() {
            boolean checked = odometerSwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setOdometer(checked);
                    }
                }
            }
        }
    };
    public q.k.g transportDamageAttrChanged = new q.k.g() {
        @Override
        public void a() {
            boolean checked = transportDamageSwitch.isChecked();
            ReceivingViewModel viewModel = mSettingsViewModel;
            if (viewModel != null) {
                LiveData vehicleData = viewModel.getVehicle();
                if (vehicleData != null) {
                    RemoteVehicle vehicle = (RemoteVehicle) vehicleData.getValue();
                    if (vehicle != null) {
                        vehicle.setTransportDamage(checked);
                    }
                }
            }
        }
    };

    /**
     * Passes 63, one more than the highest slot (62) the private constructor reads, to
     * ViewDataBinding.a together with sViewsWithIds; the returned array feeds the constructor
     * below.
     */
    public VehicleDetailBinding2(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 63, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type at the matching position of the super constructor's
     * parameter list, so reordering either the slots or the parameters swaps views; the 3 matches
     * the three local ids 0, 1 and 2 used by onFieldChange and updateLiveDataRegistration.
     */
    private VehicleDetailBinding2(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Button) bindings[62], (Button) bindings[33], (EditText) bindings[24],
                (Guideline) bindings[27], (Guideline) bindings[28],
                (GridLayout) bindings[49], (GridLayout) bindings[58], (GridLayout) bindings[31],
                (Switch) bindings[21], (Switch) bindings[23], (Switch) bindings[18], (Switch) bindings[25],
                (Switch) bindings[20], (Switch) bindings[17], (Switch) bindings[19], (Switch) bindings[22],
                (TextView) bindings[54], (TextView) bindings[56], (TextView) bindings[51], (TextView) bindings[37],
                (TextView) bindings[6], (TextView) bindings[40], (TextView) bindings[9], (TextView) bindings[35],
                (TextView) bindings[4], (TextView) bindings[59], (TextView) bindings[26], (TextView) bindings[41],
                (TextView) bindings[10], (TextView) bindings[45], (TextView) bindings[14], (TextView) bindings[53],
                (TextView) bindings[46], (TextView) bindings[15], (TextView) bindings[50], (TextView) bindings[48],
                (TextView) bindings[57], (TextView) bindings[38], (TextView) bindings[7], (TextView) bindings[52],
                (TextView) bindings[36], (TextView) bindings[5], (TextView) bindings[34], (TextView) bindings[3],
                (TextView) bindings[43], (TextView) bindings[12], (TextView) bindings[60], (TextView) bindings[61],
                (TextView) bindings[32], (TextView) bindings[2], (TextView) bindings[47], (TextView) bindings[16],
                (TextView) bindings[44], (TextView) bindings[13], (TextView) bindings[55], (TextView) bindings[42],
                (TextView) bindings[11], (TextView) bindings[39], (TextView) bindings[8], (TextView) bindings[30],
                (TextView) bindings[1], (TextView) bindings[29]);
        // Clears the tag on the root ScrollView and on each view that executeBindings later
        // updates, before the first bind.
        this.inspectionRemarkEdit.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.batterySwitch.setTag(null);
        this.bknoSwitch.setTag(null);
        this.boxBrokenSwitch.setTag(null);
        this.damageSwitch.setTag(null);
        this.fuelShortSwitch.setTag(null);
        this.shippingMarkSwitch.setTag(null);
        this.odometerSwitch.setTag(null);
        this.transportDamageSwitch.setTag(null);
        this.colorValue.setTag(null);
        this.countryValue.setTag(null);
        this.customerValue.setTag(null);
        this.damageValue.setTag(null);
        this.dischargeValue.setTag(null);
        this.etaValue.setTag(null);
        this.gateInValue.setTag(null);
        this.modelValue.setTag(null);
        this.oemValue.setTag(null);
        this.pdiGroupValue.setTag(null);
        this.plantValue.setTag(null);
        this.receivingCountValue.setTag(null);
        this.remarkValue.setTag(null);
        this.shipmentValue.setTag(null);
        this.truckValue.setTag(null);
        this.variantValue.setTag(null);
        this.vinValue.setTag(null);
        // Stores this binding on the root view under the q.k.l.a_2.dataBinding key, then
        // invalidateAll schedules the first full bind.
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10l;
        }
        // The flag is set before requestRebind so the scheduled executeBindings sees it.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a flag being raised and executeBindings
        // clearing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(ReceivingViewModel settingsViewModel) {
        this.mSettingsViewModel = settingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // receiving count, 1 the vehicle, 2 the damage count; any other id marks nothing and
        // returns false.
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
    public final boolean onChangeReceivingCount(int fieldId) {
        // Only fieldId 0 sets bit 0x1; the vehicle and damage count handlers below do the same
        // with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDamageCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceivingViewModel viewModel = mSettingsViewModel;
        // Starts true: with a damage count above zero the switch stays checked; only a count of
        // zero or less swaps in the vehicle's damage flag.
        boolean damageChecked = true;
        LiveData vehicleData;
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
        boolean vehicleLoaded;
        // 0x1f covers all five source bits: 0x1 receiving count, 0x2 vehicle, 0x4 damage count,
        // 0x8 view model, 0x10 full invalidation; if none is set, every value takes the defaults
        // in the final else.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is receiving count, view model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData countData;
                if (viewModel != null) {
                    countData = viewModel.getReceivingCount();
                } else {
                    countData = null;
                }
                // Re-registering on each pass points slot 0 at the current view model's LiveData,
                // or at null when there is no view model.
                updateLiveDataRegistration(0, countData);
                // A count of 5 gives "5"; a missing LiveData or a null value passes null to
                // String.valueOf, giving the text "null".
                receivingCountText = "" + String.valueOf(countData != null ? (Integer) countData.getValue() : null);
            } else {
                receivingCountText = null;
            }
            // 0x1a is vehicle, view model or full invalidation; these bits gate every vehicle
            // field and the detail view writes further down.
            long vehicleFlags = dirtyFlags & 0x1aL;
            if (vehicleFlags != 0) {
                if (viewModel != null) {
                    vehicleData = viewModel.getVehicle();
                } else {
                    vehicleData = null;
                }
                updateLiveDataRegistration(1, vehicleData);
                if (vehicleData != null) {
                    vehicle = (RemoteVehicle) vehicleData.getValue();
                } else {
                    vehicle = null;
                }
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
                // Used only for damageSwitch's enabled state.
                vehicleLoaded = vehicle != null;
                hasColorDescription = !TextUtils.isEmpty(colorDescription);
                hasModelDescription = !TextUtils.isEmpty(modelDescription);
                // Records which source the color text will use: 0x100 when the color description
                // is non-empty, 0x80 when the color code fallback must be read; for example an
                // empty colorDescription sets 0x80.
                if (vehicleFlags != 0) {
                    if (hasColorDescription) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Same choice for the model text: 0x400 uses the model description, 0x200 falls
                // back to the model code.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (hasModelDescription) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                // Vehicle inputs unchanged: the vehicle values stay null or false, and the views
                // that use them are not written below because their masks are clear.
                vehicleData = null;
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
                vehicleLoaded = false;
                hasColorDescription = false;
                hasModelDescription = false;
            }
            // 0x1e includes the vehicle bit as well as the damage count bit because the damage
            // switch depends on both; the damage text, under 0x1c, depends on the count alone.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData damageData;
                if (viewModel != null) {
                    damageData = viewModel.getDamageCount();
                } else {
                    damageData = null;
                }
                updateLiveDataRegistration(2, damageData);
                if (damageData != null) {
                    damageCount = (Integer) damageData.getValue();
                } else {
                    damageCount = null;
                }
                // safeUnbox turns a null count into 0, so a missing count is treated as no damage.
                int count = ViewDataBinding.safeUnbox(damageCount);
                long countFlags = dirtyFlags & 0x1cL;
                // 0x4000 marks a count of exactly 0, 0x2000 any other count, negatives included.
                if (countFlags != 0) {
                    noDamage = count == 0;
                    if (countFlags != 0) {
                        if (noDamage) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    noDamage = false;
                }
                // 0x40 when the count is above zero, 0x20 otherwise; 0x20 makes the fallback block
                // below read the vehicle's damage flag.
                hasDamage = count > 0;
                if ((dirtyFlags & 0x1eL) != 0) {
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
            // No source bit is set, and so none of the later masks match either: no view is
            // written on this pass.
            plant = null;
            vehicleData = null;
            damageCount = null;
            country = null;
            shipmentNo = null;
            odometer = false;
            vehicle = null;
            noDamage = false;
            hasDamage = false;
            colorDescription = null;
            modelDescription = null;
            hasColorDescription = false;
            hasModelDescription = false;
            vehicleLoaded = false;
            bkno = false;
            vin = null;
            remark = null;
            shippingMark = false;
            transportDamage = false;
            truckNo = null;
            eta = null;
            oem = null;
            dischargePort = null;
            battery = false;
            boxBroken = false;
            variant = null;
            pdiGroup = null;
            receivingCountText = null;
            gateIn = null;
            customer = null;
            inspectionRemark = null;
            fuelShort = false;
        }
        // Only a non-zero count gets text here, for example 3 gives "3 damage"; a zero count is
        // turned into "" further down.
        String damageText = (dirtyFlags & 0x2000L) != 0 ? damageCount + " damage" : null;
        String modelCode;
        boolean hasModelCode;
        boolean damageFlag;
        String colorCode;
        boolean hasColorCode;
        // fallbacks to the codes are read only when the descriptions are empty
        if ((dirtyFlags & 0x2a0L) != 0) {
            // Fetches the vehicle again because this block can run when only the damage count
            // changed (0x20 without the 0x1a bits), leaving vehicleData and vehicle null from the
            // earlier branch; with a null view model the earlier vehicleData is kept.
            if (viewModel != null) {
                vehicleData = viewModel.getVehicle();
            }
            updateLiveDataRegistration(1, vehicleData);
            if (vehicleData != null) {
                vehicle = (RemoteVehicle) vehicleData.getValue();
            }
            // With 0x200 set the model code is read: 0x10000 when it is non-empty, 0x8000 when
            // empty.
            long modelCodeFlags = dirtyFlags & 0x200L;
            if (modelCodeFlags != 0) {
                if (vehicle != null) {
                    modelCode = vehicle.getModelCode();
                } else {
                    modelCode = null;
                }
                hasModelCode = !TextUtils.isEmpty(modelCode);
                if (modelCodeFlags != 0) {
                    dirtyFlags |= hasModelCode ? 0x10000L : 0x8000L;
                }
            } else {
                modelCode = null;
                hasModelCode = false;
            }
            // The vehicle's damage flag is read only when the count is zero or less and a vehicle
            // is present; otherwise it is false.
            damageFlag = (dirtyFlags & 0x20L) != 0 && vehicle != null ? vehicle.getDamageFlag() : false;
            // Same for the color code under 0x80: 0x1000 when non-empty, 0x800 when empty.
            long colorCodeFlags = dirtyFlags & 0x80L;
            if (colorCodeFlags != 0) {
                if (vehicle != null) {
                    colorCode = vehicle.getColorCode();
                } else {
                    colorCode = null;
                }
                hasColorCode = !TextUtils.isEmpty(colorCode);
                if (colorCodeFlags != 0) {
                    dirtyFlags |= hasColorCode ? 0x1000L : 0x800L;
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
        // For example, a count of 2 keeps the switch checked whatever the vehicle says; a count of
        // 0 with the vehicle's damage flag true also checks it, and with it false unchecks it.
        long damageSwitchFlags = dirtyFlags & 0x1eL;
        if (damageSwitchFlags != 0) {
            if (!hasDamage) {
                damageChecked = damageFlag;
            }
            if (damageSwitchFlags != 0) {
                dirtyFlags |= damageChecked ? 0x40000L : 0x20000L;
            }
        } else {
            damageChecked = false;
        }
        // Under 0x1c a zero count shows "" and a non-zero count keeps the text built above;
        // outside it the text is null and the view is not written.
        long damageTextFlags = dirtyFlags & 0x1cL;
        if (damageTextFlags != 0) {
            if (noDamage) {
                damageText = "";
            }
        } else {
            damageText = null;
        }
        // The color code text matters only when the description is empty: the code if non-empty,
        // otherwise "".
        String colorCodeText = (dirtyFlags & 0x80L) != 0 ? hasColorCode ? colorCode : "" : null;
        // Mirrors the color case: an empty model code becomes "", and the code is null when the
        // description is in use.
        if ((dirtyFlags & 0x200L) != 0) {
            if (!hasModelCode) {
                modelCode = "";
            }
        } else {
            modelCode = null;
        }
        long detailFlags = dirtyFlags & 0x1aL;
        String modelText;
        String colorText;
        if (detailFlags != 0) {
            // For example, a model description "Sedan" wins over any code; an empty description
            // with code "X1" shows "X1"; both empty shows "".
            modelText = hasModelDescription ? modelDescription : modelCode;
            colorText = !hasColorDescription ? colorCodeText : colorDescription;
        } else {
            colorText = null;
            modelText = null;
        }
        // Vehicle-driven views are written only when a 0x1a bit is set, so a change to just one of
        // the counts leaves them untouched.
        if (detailFlags != 0) {
            p.a.a.a.a_2.a(this.inspectionRemarkEdit, inspectionRemark);
            p.a.a.a.a_2.a(this.batterySwitch, battery);
            p.a.a.a.a_2.a(this.bknoSwitch, bkno);
            p.a.a.a.a_2.a(this.boxBrokenSwitch, boxBroken);
            // The damage switch can be toggled only while a vehicle is loaded; its checked state
            // is set separately under 0x1e.
            this.damageSwitch.setEnabled(vehicleLoaded);
            p.a.a.a.a_2.a(this.fuelShortSwitch, fuelShort);
            p.a.a.a.a_2.a(this.shippingMarkSwitch, shippingMark);
            p.a.a.a.a_2.a(this.odometerSwitch, odometer);
            p.a.a.a.a_2.a(this.transportDamageSwitch, transportDamage);
            p.a.a.a.a_2.a(this.colorValue, colorText);
            p.a.a.a.a_2.a(this.countryValue, country);
            p.a.a.a.a_2.a(this.customerValue, customer);
            p.a.a.a.a_2.a(this.dischargeValue, dischargePort);
            p.a.a.a.a_2.a(this.etaValue, eta);
            p.a.a.a.a_2.a(this.gateInValue, gateIn);
            p.a.a.a.a_2.a(this.modelValue, modelText);
            p.a.a.a.a_2.a(this.oemValue, oem);
            p.a.a.a.a_2.a(this.pdiGroupValue, pdiGroup);
            p.a.a.a.a_2.a(this.plantValue, plant);
            p.a.a.a.a_2.a(this.remarkValue, remark);
            p.a.a.a.a_2.a(this.shipmentValue, shipmentNo);
            p.a.a.a.a_2.a(this.truckValue, truckNo);
            p.a.a.a.a_2.a(this.variantValue, variant);
            p.a.a.a.a_2.a(this.vinValue, vin);
        }
        // Only a full invalidation, which includes the first bind from the constructor, hands each
        // switch its matching object from the fields above; later data changes skip this.
        if ((dirtyFlags & 0x10L) != 0) {
            p.a.a.a.a_2.a(this.batterySwitch, null, batteryAttrChanged);
            p.a.a.a.a_2.a(this.bknoSwitch, null, bknoAttrChanged);
            p.a.a.a.a_2.a(this.boxBrokenSwitch, null, boxBrokenAttrChanged);
            p.a.a.a.a_2.a(this.fuelShortSwitch, null, fuelShortAttrChanged);
            p.a.a.a.a_2.a(this.shippingMarkSwitch, null, shippingMarkAttrChanged);
            p.a.a.a.a_2.a(this.odometerSwitch, null, odometerAttrChanged);
            p.a.a.a.a_2.a(this.transportDamageSwitch, null, transportDamageAttrChanged);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Written whenever the vehicle, the damage count, the view model or a full
            // invalidation marks it.
            p.a.a.a.a_2.a(this.damageSwitch, damageChecked);
        }
        if (damageTextFlags != 0) {
            p.a.a.a.a_2.a(this.damageValue, damageText);
        }
        // Updates the receiving count text only when one of its own bits (0x19) was set.
        if ((dirtyFlags & 0x19L) != 0) {
            p.a.a.a.a_2.a(this.receivingCountValue, receivingCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffl;
}
