/*
 * Fills a vehicle detail form from a VelbeNixViewModel, where the vehicle record, the receiving
 * count and the local damage count, each a LiveData, drive a set of text fields and a toggle.
 * Callbacks and setViewModel only set change bits in dirtyFlags (1 receiving count, 2 vehicle, 4
 * damage count, 8 view model, 16 invalidate) and request a rebind. executeBindings consumes them
 * in two stages: the first reads whichever LiveData are dirty and adds derived bits to its local
 * copy, and the second reads extra vehicle fields only when those derived bits ask for them. Each
 * group of views is then written under its own mask.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenix.VelbeNixViewModel;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteVehicle;
import com.pelvaro.vits.obj.RemoteVehicleDynamic;

public class VehicleDetailBinding extends GridFormBinding  {

    /**
     * Maps view ids to slots 20 to 48 of the 49-entry bindings array; slot 0 is the
     * NestedScrollView root and slots 1 to 19 are not in this table.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final NestedScrollView rootScroll;
    static {
        viewIndexes.put(R.id.line_left_1, 20);
        viewIndexes.put(R.id.line_right, 21);
        viewIndexes.put(R.id.txt_vindetails, 22);
        viewIndexes.put(R.id.txt_vin, 23);
        viewIndexes.put(R.id.lout_detail, 24);
        viewIndexes.put(R.id.txt_receivingcount, 25);
        viewIndexes.put(R.id.btn_reset_count, 26);
        viewIndexes.put(R.id.txt_pdigroup, 27);
        viewIndexes.put(R.id.txt_customer, 28);
        viewIndexes.put(R.id.txt_oem, 29);
        viewIndexes.put(R.id.txt_color, 30);
        viewIndexes.put(R.id.txt_model, 31);
        viewIndexes.put(R.id.txt_variant, 32);
        viewIndexes.put(R.id.txt_country, 33);
        viewIndexes.put(R.id.txt_discharge, 34);
        viewIndexes.put(R.id.txt_truct, 35);
        viewIndexes.put(R.id.txt_plant, 36);
        viewIndexes.put(R.id.txt_shipment, 37);
        viewIndexes.put(R.id.txt_eta, 38);
        viewIndexes.put(R.id.txt_gatein, 39);
        viewIndexes.put(R.id.txt_remark, 40);
        viewIndexes.put(R.id.txt_inspection_check_detail, 41);
        viewIndexes.put(R.id.recyclerView, 42);
        viewIndexes.put(R.id.txt_inspection_remark, 43);
        viewIndexes.put(R.id.lout_check2, 44);
        viewIndexes.put(R.id.txt_damage, 45);
        viewIndexes.put(R.id.txt_pre_pdi_location, 46);
        viewIndexes.put(R.id.txt_pre_pdi_location_value, 47);
        viewIndexes.put(R.id.btn_complete, 48);
    }

    public VehicleDetailBinding(q.k.e bindingComponent, View root) {
        // maps the layout's views to their binding indexes
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 49, viewIndexes));
    }

    private VehicleDetailBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: receiving count (0), vehicle (1) and local damage count
        // (2), matching the cases of onFieldChange.
        super(bindingComponent, root, 3
              , (Button) bindings[48]
              , (Button) bindings[26]
              , (EditText) bindings[17]
              , (Guideline) bindings[20]
              , (Guideline) bindings[21]
              , (GridLayout) bindings[44]
              , (GridLayout) bindings[24]
              , (RecyclerView) bindings[42]
              , (Switch) bindings[18]
              , (TextView) bindings[30]
              , (TextView) bindings[6]
              , (TextView) bindings[33]
              , (TextView) bindings[9]
              , (TextView) bindings[28]
              , (TextView) bindings[4]
              , (TextView) bindings[45]
              , (TextView) bindings[19]
              , (TextView) bindings[34]
              , (TextView) bindings[10]
              , (TextView) bindings[38]
              , (TextView) bindings[14]
              , (TextView) bindings[39]
              , (TextView) bindings[15]
              , (TextView) bindings[41]
              , (TextView) bindings[43]
              , (TextView) bindings[31]
              , (TextView) bindings[7]
              , (TextView) bindings[29]
              , (TextView) bindings[5]
              , (TextView) bindings[27]
              , (TextView) bindings[3]
              , (TextView) bindings[36]
              , (TextView) bindings[12]
              , (TextView) bindings[46]
              , (TextView) bindings[47]
              , (TextView) bindings[25]
              , (TextView) bindings[2]
              , (TextView) bindings[40]
              , (TextView) bindings[16]
              , (TextView) bindings[37]
              , (TextView) bindings[13]
              , (TextView) bindings[35]
              , (TextView) bindings[11]
              , (TextView) bindings[32]
              , (TextView) bindings[8]
              , (TextView) bindings[23]
              , (TextView) bindings[1]
              , (TextView) bindings[22]
              );
        this.searchField.setTag(null);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.toggle.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        this.valueText5.setTag(null);
        this.valueText6.setTag(null);
        this.valueText7.setTag(null);
        this.valueText8.setTag(null);
        this.valueText9.setTag(null);
        this.valueText10.setTag(null);
        this.valueText11.setTag(null);
        this.valueText12.setTag(null);
        this.valueText13.setTag(null);
        this.valueText14.setTag(null);
        this.valueText15.setTag(null);
        // Tags the root view with this binding; invalidateAll then sets bit 16 so the first pass
        // writes every view group.
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(VelbeNixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 lies in masks 0x19, 0x1a, 0x1c and 0x1e, so a new view model refreshes every
            // group of views on the next pass.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 marks the receiving count dirty (bit 1); other ids return false.
     */
    public final boolean onChangeReceivingCount(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone lies in every mask, so replacing pending bits still causes a full
            // refresh.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the damage count dirty (bit 4); other ids return false.
     */
    public final boolean onChangeLocalDamageCount(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Only field id 0 marks the vehicle dirty (bit 2); other ids return false.
     */
    public final boolean onChangeVehicle(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 receiving count, 1
        // vehicle, 2 local damage count.
        switch (localFieldId) {
            case 0 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeReceivingCount(fieldId);
            }
            case 1 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeVehicle(fieldId);
            }
            case 2 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeLocalDamageCount(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the long write sequence
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VelbeNixViewModel viewModel = this.mViewModel;
        boolean damageChecked = true;
        LiveData vehicleLiveData;
        RemoteVehicle vehicle;
        String colorDescription;
        String modelDescription;
        boolean hasColorDescription;
        boolean hasModelDescription;
        Integer localDamageCount;
        int noDamage;
        String receivingCountText;
        int hasDamage;
        String plant;
        String country;
        String shipmentNo;
        String vin;
        String remark;
        String truckNo;
        String eta;
        String oem;
        String dischargePort;
        String variant;
        String pdiGroup;
        String gateIn;
        String customer;
        String inspectionRemark;
        boolean hasVehicle;

        // 0x1f covers all five source bits. When none is set, every value stays null or false and
        // no derived bit is added, so no view is written.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData receivingCountLiveData;
                if (viewModel != null) {
                    receivingCountLiveData = viewModel.getReceivingCount();
                } else {
                    receivingCountLiveData = null;
                }
                updateLiveDataRegistration(0, receivingCountLiveData);
                // A missing LiveData or value becomes the text "null", and a count of 4 becomes
                // "4".
                receivingCountText = "" + String.valueOf(receivingCountLiveData != null ? (Integer) receivingCountLiveData.getValue() : null);
            } else {
                receivingCountText = null;
            }
            // Mask 0x1a means the vehicle (2), view model (8) or invalidate (16) bit is set.
            long vehicleDirty = dirtyFlags & 0x1aL;
            if (vehicleDirty != 0L) {
                if (viewModel != null) {
                    vehicleLiveData = viewModel.getVehicle();
                } else {
                    vehicleLiveData = null;
                }
                updateLiveDataRegistration(1, vehicleLiveData);
                if (vehicleLiveData != null) {
                    vehicle = (RemoteVehicleDynamic) vehicleLiveData.getValue();
                } else {
                    vehicle = null;
                }
                // A null vehicle leaves every field null, so each bound text later receives null
                // and hasVehicle disables the toggle.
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
                    dischargePort = vehicle.getDischargePort();
                    modelDescription = vehicle.getModelDescription();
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
                    dischargePort = null;
                    modelDescription = null;
                    variant = null;
                    pdiGroup = null;
                    gateIn = null;
                    customer = null;
                    inspectionRemark = null;
                }
                if (vehicle != null) {
                    hasVehicle = true;
                } else {
                    hasVehicle = false;
                }
                // TextUtils.isEmpty treats null and "" alike, so either one sends the field to its
                // code fallback.
                boolean colorDescriptionEmpty = TextUtils.isEmpty(colorDescription);
                boolean modelDescriptionEmpty = TextUtils.isEmpty(modelDescription);
                hasColorDescription = !colorDescriptionEmpty;
                hasModelDescription = !modelDescriptionEmpty;
                // bits 0x80 / 0x200 request the color / model code as fallback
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
                // The vehicle is not dirty, so its locals are nulled. This is why the second stage
                // must re-read the vehicle LiveData when it needs the damage flag.
                vehicleLiveData = null;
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
                dischargePort = null;
                modelDescription = null;
                variant = null;
                pdiGroup = null;
                gateIn = null;
                customer = null;
                inspectionRemark = null;
                hasVehicle = false;
                hasColorDescription = false;
                hasModelDescription = false;
            }
            // Mask 0x1e adds the vehicle bit 2 to the damage-count bits because the toggle's
            // checked state depends on both the counted damages and the vehicle's own flag.
            if ((dirtyFlags & 0x1eL) != 0L) {
                LiveData damageCountLiveData;
                if (viewModel != null) {
                    damageCountLiveData = viewModel.getLocalDamageCount();
                } else {
                    damageCountLiveData = null;
                }
                updateLiveDataRegistration(2, damageCountLiveData);
                if (damageCountLiveData != null) {
                    localDamageCount = (Integer) damageCountLiveData.getValue();
                } else {
                    localDamageCount = null;
                }
                // safeUnbox turns a missing count into 0, so an absent count is handled exactly
                // like no damage.
                int damageCount = ViewDataBinding.safeUnbox(localDamageCount);
                long noDamageDirty = dirtyFlags & 0x1cL;
                // Under mask 0x1c, a count of 0 marks noDamage and a nonzero count sets 0x2000,
                // which later builds the damage text.
                if (noDamageDirty != 0L) {
                    if (damageCount == 0) {
                        noDamage = 1;
                    } else {
                        noDamage = 0;
                    }
                    if (noDamageDirty != 0L) {
                        if (noDamage != 0) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    noDamage = 0;
                }
                // hasDamage is 1 only for a count above 0, for example 3; a count of 0 or a
                // missing one gives 0.
                if (damageCount > 0) {
                    hasDamage = 1;
                } else {
                    hasDamage = 0;
                }
                // bit 0x20 requests the vehicle's damage flag
                if ((dirtyFlags & 0x1eL) != 0L) {
                    if (hasDamage != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                localDamageCount = null;
                noDamage = 0;
                hasDamage = 0;
            }
        } else {
            plant = null;
            vehicleLiveData = null;
            localDamageCount = null;
            country = null;
            vehicle = null;
            colorDescription = null;
            modelDescription = null;
            shipmentNo = null;
            vin = null;
            remark = null;
            truckNo = null;
            eta = null;
            oem = null;
            dischargePort = null;
            variant = null;
            pdiGroup = null;
            receivingCountText = null;
            gateIn = null;
            customer = null;
            inspectionRemark = null;
            noDamage = 0;
            hasDamage = 0;
            hasColorDescription = false;
            hasModelDescription = false;
            hasVehicle = false;
        }
        // Built only when 0x2000 was set, so a count of 2 gives "2 damage"; otherwise it is null
        // until replaced below.
        String damageText = (0x2000L & dirtyFlags) != 0L ? localDamageCount + " damage" : null;
        String modelCode;
        boolean hasModelCode;
        boolean damageFlag;
        String colorCode;
        boolean hasColorCode;
        // 0x2a0 combines the fallback requests 0x200, 0x80 and 0x20. If only the damage count
        // changed (bit 4) and it is 0, the first stage left vehicle null, so the vehicle LiveData
        // is read again here to get its damage flag.
        if ((0x2a0L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                vehicleLiveData = viewModel.getVehicle();
            }
            updateLiveDataRegistration(1, vehicleLiveData);
            if (vehicleLiveData != null) {
                vehicle = (RemoteVehicleDynamic) vehicleLiveData.getValue();
            }
            long modelCodeDirty = dirtyFlags & 0x200L;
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
            // Read only under 0x20, that is when no damage was counted; a null vehicle gives
            // false.
            damageFlag = (0x20L & dirtyFlags) != 0L && vehicle != null ? vehicle.getDamageFlag() : false;
            long colorCodeDirty = dirtyFlags & 0x80L;
            if (colorCodeDirty != 0L) {
                if (vehicle != null) {
                    colorCode = vehicle.getColorCode();
                } else {
                    colorCode = null;
                }
                // A null or empty code also counts as missing and is replaced by "" further down.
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
            colorCode = null;
            hasModelCode = false;
            damageFlag = false;
            hasColorCode = false;
        }
        // With a count of 3 the toggle stays checked from the initial true, and with a count of 0
        // it takes damageFlag, which is false if no vehicle is loaded.
        long damageCheckedDirty = dirtyFlags & 0x1eL;
        if (damageCheckedDirty != 0L) {
            // checked when damages were counted, else the vehicle's own flag decides
            if (hasDamage == 0) {
                damageChecked = damageFlag;
            }
            if (damageCheckedDirty != 0L) {
                dirtyFlags |= damageChecked ? 262144L : 131072L;
            }
        } else {
            damageChecked = false;
        }
        long damageTextDirty = 0x1cL & dirtyFlags;
        if (damageTextDirty != 0L) {
            // A zero or missing count shows an empty string instead of "0 damage".
            if (noDamage != 0) {
                damageText = "";
            }
        } else {
            damageText = null;
        }
        // The color code becomes "" when it was requested but is empty, and null when it was never
        // requested, in which case the description is shown instead.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (!hasColorCode) {
                colorCode = "";
            }
        } else {
            colorCode = null;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            if (!hasModelCode) {
                modelCode = "";
            }
        } else {
            modelCode = null;
        }
        long vehicleTextDirty = dirtyFlags & 0x1aL;
        String modelText;
        String colorText;
        // If the model description is empty and the model code is "M12", the view shows "M12"; if
        // both are empty it shows "". The same rule picks the color text.
        if (vehicleTextDirty != 0L) {
            modelText = hasModelDescription ? modelDescription : modelCode;
            colorText = hasColorDescription ? colorDescription : colorCode;
        } else {
            colorText = null;
            modelText = null;
        }
        // All vehicle-derived texts and the toggle's enabled state are written together under
        // 0x1a, so a null vehicle blanks them and disables the toggle.
        if (vehicleTextDirty != 0L) {
            p.a.a.a.a_2.a(this.searchField, inspectionRemark);
            this.toggle.setEnabled(hasVehicle);
            p.a.a.a.a_2.a(this.headerText, colorText);
            p.a.a.a.a_2.a(this.footerText, country);
            p.a.a.a.a_2.a(this.valueText1, customer);
            p.a.a.a.a_2.a(this.valueText3, dischargePort);
            p.a.a.a.a_2.a(this.valueText4, eta);
            p.a.a.a.a_2.a(this.valueText5, gateIn);
            p.a.a.a.a_2.a(this.valueText6, modelText);
            p.a.a.a.a_2.a(this.valueText7, oem);
            p.a.a.a.a_2.a(this.valueText8, pdiGroup);
            p.a.a.a.a_2.a(this.valueText9, plant);
            p.a.a.a.a_2.a(this.valueText11, remark);
            p.a.a.a.a_2.a(this.valueText12, shipmentNo);
            p.a.a.a.a_2.a(this.valueText13, truckNo);
            p.a.a.a.a_2.a(this.valueText14, variant);
            p.a.a.a.a_2.a(this.valueText15, vin);
        }
        // The checked state is written under 0x1e, so it follows changes to either the vehicle or
        // the damage count.
        if ((dirtyFlags & 0x1eL) != 0L) {
            p.a.a.a.a_2.a(this.toggle, damageChecked);
        }
        if (damageTextDirty != 0L) {
            p.a.a.a.a_2.a(this.valueText2, damageText);
        }
        // The receiving count text is written only under 0x19, independent of vehicle or damage
        // changes.
        if ((dirtyFlags & 0x19L) != 0L) {
            p.a.a.a.a_2.a(this.valueText10, receivingCountText);
        }
    }

}
