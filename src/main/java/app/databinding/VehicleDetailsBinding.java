/*
 * Fills the vehicle details screen from a VelbeNixWelteMexVM that exposes three LiveData values: a
 * parking count shown as the receiving count, the current vehicle record and a matching damage
 * count. Change handlers and the setter OR source bits into dirtyFlags. a() takes and clears those
 * bits under the object lock, recomputes only the values whose bits are set, and adds derived bits
 * on its local copy to pick which fallbacks to compute. It then writes to the views under the same
 * masks. Model and color text prefer descriptions and fall back to codes, and the damage switch
 * combines the damage count with the vehicle's own damage flag.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteVehicle;
import com.pelvaro.vits.obj.RemoteVehicleDynamic;

import app.welmerio.VelbeNixWelteMexVM;

public class VehicleDetailsBinding extends VehicleDetailsBaseBinding  {

    /**
     * Maps the layout ids of labels, guidelines, grids, buttons and the recycler view to slots 21
     * to 48 of the array the constructor reads. Slots 0 to 20 have no entry here, and they are
     * exactly the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line_left_1, 21);
        viewIndexMap.put(R.id.line_right, 22);
        viewIndexMap.put(R.id.txt_vindetails, 23);
        viewIndexMap.put(R.id.txt_vin, 24);
        viewIndexMap.put(R.id.lout_detail, 25);
        viewIndexMap.put(R.id.txt_receivingcount, 26);
        viewIndexMap.put(R.id.btn_reset_count, 27);
        viewIndexMap.put(R.id.txt_pdigroup, 28);
        viewIndexMap.put(R.id.txt_customer, 29);
        viewIndexMap.put(R.id.txt_oem, 30);
        viewIndexMap.put(R.id.txt_color, 31);
        viewIndexMap.put(R.id.txt_model, 32);
        viewIndexMap.put(R.id.txt_variant, 33);
        viewIndexMap.put(R.id.txt_country, 34);
        viewIndexMap.put(R.id.txt_discharge, 35);
        viewIndexMap.put(R.id.txt_truct, 36);
        viewIndexMap.put(R.id.txt_plant, 37);
        viewIndexMap.put(R.id.txt_shipment, 38);
        viewIndexMap.put(R.id.txt_eta, 39);
        viewIndexMap.put(R.id.txt_gatein, 40);
        viewIndexMap.put(R.id.txt_remark, 41);
        viewIndexMap.put(R.id.txt_inspection_check_detail, 42);
        viewIndexMap.put(R.id.recyclerView, 43);
        viewIndexMap.put(R.id.txt_inspection_remark, 44);
        viewIndexMap.put(R.id.lout_check2, 45);
        viewIndexMap.put(R.id.txt_damage, 46);
        viewIndexMap.put(R.id.txt_pre_pdi_location, 47);
        viewIndexMap.put(R.id.btn_complete, 48);
    }

    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Source bits are 1 receiving count, 2 vehicle, 4 damage count, 8 view model replaced and 16
     * full refresh. Bits 32 to 262144 are only ever set on a()'s local copy, as markers for
     * derived conditions. The initial -1 is replaced by 16 when the constructor calls e().
     */
    public long dirtyFlags = -1L;

    public VehicleDetailsBinding(@Nullable q.k.e bindingComponent, @NonNull View root) {
        // 49 is the slot count, covering indices 0 to 48 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 49, viewIndexMap));
    }

    // Views are mapped once and handed over, since the super call must come first.
    private VehicleDetailsBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 48 (btn_complete in viewIndexMap) goes to btnComplete and slot 27 (btn_reset_count)
        // goes to btnResetCount. The 3 is the number of observed local fields, matching cases 0 to
        // 2 of a(int, Object, int).
        super(bindingComponent, root, 3, (Button) bindings[48], (Button) bindings[27], (EditText) bindings[17], (Guideline) bindings[21], (Guideline) bindings[22], (GridLayout) bindings[45], (GridLayout) bindings[25], (RecyclerView) bindings[43], (Switch) bindings[18], (TextView) bindings[31], (TextView) bindings[6], (TextView) bindings[34], (TextView) bindings[9], (TextView) bindings[29], (TextView) bindings[4], (TextView) bindings[46], (TextView) bindings[19], (TextView) bindings[35], (TextView) bindings[10], (TextView) bindings[39], (TextView) bindings[14], (TextView) bindings[40], (TextView) bindings[15], (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[32], (TextView) bindings[7], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[28], (TextView) bindings[3], (TextView) bindings[37], (TextView) bindings[12], (TextView) bindings[47], (TextView) bindings[20], (TextView) bindings[26], (TextView) bindings[2], (TextView) bindings[41], (TextView) bindings[16], (TextView) bindings[38], (TextView) bindings[13], (TextView) bindings[36], (TextView) bindings[11], (TextView) bindings[33], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[1], (TextView) bindings[23]);
        // The 21 views whose tags are cleared here, scrollView included, are those from slots 0 to
        // 20.
        this.etCheckDetail.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.swDamage.setTag(null);
        this.textColor.setTag(null);
        this.textCountry.setTag(null);
        this.textCustomer.setTag(null);
        this.textDamage.setTag(null);
        this.textDis.setTag(null);
        this.textEta.setTag(null);
        this.textGateinDate.setTag(null);
        this.textModel.setTag(null);
        this.textOem.setTag(null);
        this.textPdgroup.setTag(null);
        this.textPlant.setTag(null);
        this.textPreLocation.setTag(null);
        this.textReceivingCount.setTag(null);
        this.textRemark.setTag(null);
        this.textShipment.setTag(null);
        this.textTruck.setTag(null);
        this.textVariant.setTag(null);
        this.textVin.setTag(null);
        // Stores this binding as a tag on the root view under the dataBinding key.
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Sets bit 16 so the first pass computes every value.
        this.e();
    }

    /**
     * Routes a change on observed slot 0, 1 or 2 to its handler; a() passes the parking count,
     * vehicle and damage count LiveData under those same slots. The cast object is not used, only
     * fieldId matters, and any other slot returns false.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                q.p.q_2 receivingCount = (q.p.q_2) object;
                return this.onReceivingCountChanged(fieldId);
            }
            case 1: {
                q.p.q_2 vehicle = (q.p.q_2) object;
                return this.onVehicleChanged(fieldId);
            }
            case 2: {
                q.p.q_2 damageCount = (q.p.q_2) object;
                return this.onDamageCountChanged(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Works in three stages. First it reads source values under masks 25, 26 and 30, with 28 for
     * the damage text. Then it resolves code fallbacks and the vehicle damage flag under derived
     * bits. Finally it writes to the views, guarded by the same masks.
     */
    @Override
    public void a() {
        long dirtyFlags;
        // Taking and clearing the bits together under the lock means a bit marked by a handler
        // during this pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VelbeNixWelteMexVM viewModel3 = this.viewModel;
        // Starts true because a positive damage count keeps the switch checked; only without
        // damage is it replaced by the vehicle's flag.
        boolean damageChecked = true;
        LiveData<RemoteVehicleDynamic> viewModelVehicleLiveData;
        RemoteVehicle vehicle;
        String colorDescription;
        String model;
        boolean hasColorDescription;
        boolean hasModelDescription;
        Integer count;
        boolean noDamage;
        String receivingCountString;
        boolean hasDamage;
        String plant;
        String country;
        String shipmentNo;
        String vin;
        String remark;
        String truckNo;
        String eta;
        String oem;
        String parkingSlot;
        String dischargePort;
        String variant;
        String pdiGroup;
        String gateIn;
        String customer;
        String inspectionRemark;
        boolean vehicleNotNull;
        // 31 is bits 1, 2, 4, 8 and 16, so nothing is recomputed when no source bit is pending.
        if ((31L & dirtyFlags) != 0L) {
            // 25 is bits 1, 8 and 16. The count is read again when it changes, when the model is
            // replaced or on a full refresh, but not for a vehicle or damage change alone.
            if ((25L & dirtyFlags) != 0L) {
                LiveData<Integer> viewModelDynamicParkingCount = null;
                if (viewModel3 != null) {
                    viewModelDynamicParkingCount = viewModel3.getDynamicParkingCount();
                }
                // Passed under slot 0, which a(int, Object, int) routes to
                // onReceivingCountChanged.
                a(0, viewModelDynamicParkingCount);

                Integer receivingCount = null;
                if (viewModelDynamicParkingCount != null) {
                    receivingCount = viewModelDynamicParkingCount.getValue();
                }

                receivingCountString = "" + String.valueOf(receivingCount);
            } else {
                receivingCountString = null;
            }

            // 26 is bits 2, 8 and 16.
            long vehicleDirty = dirtyFlags & 26L;
            if (vehicleDirty != 0L) {
                if (viewModel3 != null) {
                    viewModelVehicleLiveData = viewModel3.getVehicleLiveData();
                } else {
                    viewModelVehicleLiveData = null;
                }
                a(1, viewModelVehicleLiveData);

                if (viewModelVehicleLiveData != null) {
                    vehicle = viewModelVehicleLiveData.getValue();
                } else {
                    vehicle = null;
                }

                // With no vehicle every field stays null, vehicleNotNull becomes false and the
                // damage switch is later disabled.
                if (vehicle != null) {
                    plant = vehicle.getPlant();
                    country = vehicle.getCountry();
                    shipmentNo = vehicle.getShipmentNo();
                    vin = vehicle.getVin();
                    colorDescription = vehicle.getColorDescription();
                    remark = vehicle.getRemark();
                    truckNo = vehicle.getTruckNo();
                    eta = vehicle.getEta();
                    oem = vehicle.getOem();
                    parkingSlot = vehicle.getParkingSlot();
                    dischargePort = vehicle.getDischargePort();
                    model = vehicle.getModelDescription();
                    variant = vehicle.getVariant();
                    pdiGroup = vehicle.getPdiGroup();
                    gateIn = vehicle.getGateIn();
                    customer = vehicle.getCustomer();
                    inspectionRemark = vehicle.getInspectionRemark();
                } else {
                    plant = null;
                    country = null;
                    shipmentNo = null;
                    vin = null;
                    colorDescription = null;
                    remark = null;
                    truckNo = null;
                    eta = null;
                    oem = null;
                    parkingSlot = null;
                    dischargePort = null;
                    model = null;
                    variant = null;
                    pdiGroup = null;
                    gateIn = null;
                    customer = null;
                    inspectionRemark = null;
                }

                vehicleNotNull = vehicle != null;

                // Derived bits on the local copy: 256 or 128 for a present or empty color
                // description, and 1024 or 512 for the model description. Bits 128 and 512 later
                // select the code fallbacks; TextUtils.isEmpty treats null and empty alike.
                hasColorDescription = !TextUtils.isEmpty(colorDescription);
                hasModelDescription = !TextUtils.isEmpty(model);
                if (vehicleDirty != 0L) {
                    if (hasColorDescription) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if ((26L & dirtyFlags) != 0L) {
                    if (hasModelDescription) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

            } else {
                viewModelVehicleLiveData = null;
                vehicle = null;
                plant = null;
                country = null;
                shipmentNo = null;
                vin = null;
                colorDescription = null;
                remark = null;
                truckNo = null;
                eta = null;
                oem = null;
                parkingSlot = null;
                dischargePort = null;
                model = null;
                variant = null;
                pdiGroup = null;
                gateIn = null;
                customer = null;
                inspectionRemark = null;
                vehicleNotNull = false;
                hasColorDescription = false;
                hasModelDescription = false;
            }

            // 30 is bits 2, 4, 8 and 16, because the switch state depends both on the damage count
            // and on the vehicle's damage flag.
            if ((30L & dirtyFlags) != 0L) {
                LiveData<Integer> viewModelMatchingDamageCount = null;
                if (viewModel3 != null) {
                    viewModelMatchingDamageCount = viewModel3.getMatchingDamageCount();
                }
                a(2, viewModelMatchingDamageCount);

                if (viewModelMatchingDamageCount != null) {
                    count = viewModelMatchingDamageCount.getValue();
                } else {
                    count = null;
                }

                int damageCountValue = ViewDataBinding.a(count);
                // 28 is bits 4, 8 and 16, so the damage text does not depend on the vehicle.
                long countDirty = dirtyFlags & 28L;
                if (countDirty != 0L) {
                    // Example: count 0 gives noDamage and bit 16384, so the text is later blanked;
                    // count 3 gives bit 8192 and the text 3 damage.
                    noDamage = damageCountValue == 0;
                    if (countDirty != 0L) {
                        if (noDamage) {
                            dirtyFlags |= 16384L;
                        } else {
                            dirtyFlags |= 8192L;
                        }
                    }
                } else {
                    noDamage = false;
                }

                // Bit 64 marks a positive count. Bit 32 marks none, which later forces a read of
                // the vehicle's damage flag.
                hasDamage = damageCountValue > 0;
                if ((30L & dirtyFlags) != 0L) {
                    if (hasDamage) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            } else {
                count = null;
                noDamage = false;
                hasDamage = false;
            }
        } else {
            plant = null;
            viewModelVehicleLiveData = null;
            count = null;
            country = null;
            vehicle = null;
            colorDescription = null;
            model = null;
            shipmentNo = null;
            vin = null;
            remark = null;
            truckNo = null;
            eta = null;
            oem = null;
            parkingSlot = null;
            dischargePort = null;
            variant = null;
            pdiGroup = null;
            receivingCountString = null;
            gateIn = null;
            customer = null;
            inspectionRemark = null;
            noDamage = false;
            hasDamage = false;
            hasColorDescription = false;
            hasModelDescription = false;
            vehicleNotNull = false;
        }

        // Built only under bit 8192, a nonzero count computed in this pass; otherwise it is null
        // here and may be set below.
        String damageText = (8192L & dirtyFlags) != 0L ? count + " damage" : null;

        String modelCode;
        boolean hasModelCode;
        boolean damageFlag;
        String colorCode;
        boolean hasColorCode;
        // 672 is bits 32, 128 and 512, so the vehicle is fetched again when a code fallback or its
        // damage flag is needed. This matters when only bit 4 was pending. The vehicle block above
        // was then skipped and vehicle is null, yet a zero count sets bit 32 and the flag must
        // come from the current vehicle.
        if ((672L & dirtyFlags) != 0L) {
            if (viewModel3 != null) {
                viewModelVehicleLiveData = viewModel3.getVehicleLiveData();
            }
            a(1, viewModelVehicleLiveData);

            if (viewModelVehicleLiveData != null) {
                vehicle = viewModelVehicleLiveData.getValue();
            }

            long modelCodeDirty = dirtyFlags & 512L;
            if (modelCodeDirty != 0L) {
                if (vehicle != null) {
                    modelCode = vehicle.getModelCode();
                } else {
                    modelCode = null;
                }

                // Bits 65536 and 32768 record whether the model code is present or empty.
                hasModelCode = !TextUtils.isEmpty(modelCode);

                if (modelCodeDirty != 0L) {
                    if (hasModelCode) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
            } else {
                modelCode = null;
                hasModelCode = false;
            }

            // Read only under bit 32 (no positive damage count); with no vehicle it is false.
            damageFlag = (32L & dirtyFlags) != 0L && vehicle != null ? vehicle.getDamageFlag() : false;

            long colorCodeDirty = dirtyFlags & 128L;
            if (colorCodeDirty != 0L) {
                if (vehicle != null) {
                    colorCode = vehicle.getColorCode();
                } else {
                    colorCode = null;
                }

                hasColorCode = !TextUtils.isEmpty(colorCode);

                if (colorCodeDirty != 0L) {
                    if (hasColorCode) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            } else {
                colorCode = null;
                hasColorCode = false;
            }
        } else {
            modelCode = null;
            colorCode = null;
            hasModelCode = false;
            damageFlag = false;
            hasColorCode = false;
        }

        // Example: count 2 keeps damageChecked true whatever the vehicle says, and count 0 takes
        // the vehicle's flag. With no vehicle and count 0 it is false. Bits 262144 and 131072
        // record the outcome.
        long damageDirty = dirtyFlags & 30L;
        if (damageDirty != 0L) {
            if (!hasDamage) {
                damageChecked = damageFlag;
            }
            if (damageDirty != 0L) {
                if (damageChecked) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
        } else {
            damageChecked = false;
        }

        // A zero count blanks the damage text with an empty string. When bits 4, 8 and 16 are all
        // clear, the text is null and is not written.
        long damageTextDirty = 28L & dirtyFlags;
        if (damageTextDirty != 0L) {
            if (noDamage) {
                damageText = "";
            }
        } else {
            damageText = null;
        }

        // Under bit 128 (no color description) a missing code becomes an empty string. Without bit
        // 128 the code is not shown, so it is nulled.
        if ((128L & dirtyFlags) != 0L) {
            if (!hasColorCode) {
                colorCode = "";
            }
        } else {
            colorCode = null;
        }

        // Same rule for the model code, under bit 512.
        if ((512L & dirtyFlags) != 0L) {
            if (!hasModelCode) {
                modelCode = "";
            }
        } else {
            modelCode = null;
        }

        long vehicleTextDirty = dirtyFlags & 26L;
        String modelText;
        String colorText;
        if (vehicleTextDirty != 0L) {
            // Example: an empty model description with a present model code shows the code; with
            // both empty the view gets an empty string.
            modelText = hasModelDescription ? model : modelCode;
            colorText = hasColorDescription ? colorDescription : colorCode;
        } else {
            colorText = null;
            modelText = null;
        }

        // Written only under bits 2, 8 or 16, so a count-only change leaves these views as they
        // are. The switch is enabled only while a vehicle is present.
        if (vehicleTextDirty != 0L) {
            p.a.a.a.a_2.a(this.etCheckDetail, inspectionRemark);
            this.swDamage.setEnabled(vehicleNotNull);
            p.a.a.a.a_2.a(this.textColor, colorText);
            p.a.a.a.a_2.a(this.textCountry, country);
            p.a.a.a.a_2.a(this.textCustomer, customer);
            p.a.a.a.a_2.a(this.textDis, dischargePort);
            p.a.a.a.a_2.a(this.textEta, eta);
            p.a.a.a.a_2.a(this.textGateinDate, gateIn);
            p.a.a.a.a_2.a(this.textModel, modelText);
            p.a.a.a.a_2.a(this.textOem, oem);
            p.a.a.a.a_2.a(this.textPdgroup, pdiGroup);
            p.a.a.a.a_2.a(this.textPlant, plant);
            p.a.a.a.a_2.a(this.textPreLocation, parkingSlot);
            p.a.a.a.a_2.a(this.textRemark, remark);
            p.a.a.a.a_2.a(this.textShipment, shipmentNo);
            p.a.a.a.a_2.a(this.textTruck, truckNo);
            p.a.a.a.a_2.a(this.textVariant, variant);
            p.a.a.a.a_2.a(this.textVin, vin);
        }

        // The checked state is written under mask 30, separately from the enabled state set above.
        if ((30L & dirtyFlags) != 0L) {
            p.a.a.a.a_2.a(this.swDamage, damageChecked);
        }

        if (damageTextDirty != 0L) {
            p.a.a.a.a_2.a(this.textDamage, damageText);
        }

        // Written under mask 25 only, so vehicle or damage changes do not touch the receiving
        // count.
        if ((25L & dirtyFlags) != 0L) {
            p.a.a.a.a_2.a(this.textReceivingCount, receivingCountString);
        }

    }

    /**
     * Marks bit 1 and returns true only for fieldId 0; any other id leaves dirtyFlags untouched
     * and returns false.
     */
    public final boolean onReceivingCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, marking bit 4 for the damage count.
     */
    public final boolean onDamageCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, marking bit 2 for the vehicle.
     */
    public final boolean onVehicleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the pending bits with 16 rather than ORing it in. Every source mask in a() (25, 26,
     * 28, 30) includes bit 16, so the next pass recomputes and writes all values; then d() is
     * called.
     */
    public void e() {
        synchronized(this) {
            dirtyFlags = 16L;
        }

        d();
    }

    /**
     * Returns true while any bit is pending, read under the same lock that a() uses.
     */
    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores the model and sets bit 8, which every source mask (25, 26, 28, 30) includes, so all
     * values are recomputed from the new model's LiveData. Then a(7) and super.d() are called.
     */
    @Override
    public void setViewModel(@Nullable VelbeNixWelteMexVM viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 8;
        }

        a(7);
        super.d();
    }
}
