/*
 * Binds a DamageViewModel's vehicle LiveData and damage-count LiveData to a scrolling inspection
 * form made of edits, spinners, value texts, a rating bar, a switch and a save button. Setters and
 * change callbacks only OR bits into dirtyFlags. a() swaps those bits out under the lock, re-reads
 * the LiveData its masks select, registers each under local slot 0 or 1, and writes the views.
 * Inside a(), derived bits are added to the local copy: 0x40 for a present fuel reading and 0x100
 * for a nonzero damage count, and these steer the later steps. Whether the vehicle reports
 * didGamadiaInOrFbIn() switches the form between editable spinners and read-only recorded values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.damage.DamageViewModel;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteFBInGamadiaInVehicle;

public class VehicleDetailBinding4 extends AbstractRepairReportBinding {
    /**
     * Slots 26 to 47 come from this table. The constructor reads slots 0 to 47, so the 48 passed
     * to ViewDataBinding.a must stay one above the highest index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line_left, 26);
        VIEW_IDS.put(R.id.txt_details, 27);
        VIEW_IDS.put(R.id.txt_vin, 28);
        VIEW_IDS.put(R.id.txt_colour, 29);
        VIEW_IDS.put(R.id.txt_model, 30);
        VIEW_IDS.put(R.id.view_line, 31);
        VIEW_IDS.put(R.id.txt_keys, 32);
        VIEW_IDS.put(R.id.txt_wheel, 33);
        VIEW_IDS.put(R.id.txt_fuses, 34);
        VIEW_IDS.put(R.id.txt_km_reading, 35);
        VIEW_IDS.put(R.id.txt_fuel_reading, 36);
        VIEW_IDS.put(R.id.txt_antennae, 37);
        VIEW_IDS.put(R.id.txt_lighter, 38);
        VIEW_IDS.put(R.id.txt_tools, 39);
        VIEW_IDS.put(R.id.txt_kit_parts, 40);
        VIEW_IDS.put(R.id.txt_shipping, 41);
        VIEW_IDS.put(R.id.txt_location, 42);
        VIEW_IDS.put(R.id.spn_location, 43);
        VIEW_IDS.put(R.id.txt_location_remark, 44);
        VIEW_IDS.put(R.id.edt_location_remark, 45);
        VIEW_IDS.put(R.id.txt_remark, 46);
        VIEW_IDS.put(R.id.txt_damage, 47);
    }

    public final ScrollView rootScroll;
    /**
     * Bit 0x1 means the vehicle data changed, 0x2 the damage count changed, 0x4 the view model was
     * replaced, and 0x8 a full rebind from e(). e() in the constructor replaces the initial -1
     * with 0x8.
     */
    public long dirtyFlags = -1L;

    public VehicleDetailBinding4(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 48, VIEW_IDS));
    }
    private VehicleDetailBinding4(q.k.e bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the parameter order of
        // AbstractRepairReportBinding's constructor. Swapping two slots of the same type would
        // still compile but would hand the wrong view to a field.
        super(bindingComponent, root, 2
                , (Button) bindings[25]
                , (EditText) bindings[10]
                , (EditText) bindings[45]
                , (EditText) bindings[22]
                , (Guideline) bindings[26]
                , (RatingBar) bindings[11]
                , (Spinner) bindings[12]
                , (Spinner) bindings[8]
                , (Spinner) bindings[4]
                , (Spinner) bindings[18]
                , (Spinner) bindings[14]
                , (Spinner) bindings[43]
                , (Spinner) bindings[20]
                , (Spinner) bindings[16]
                , (Spinner) bindings[6]
                , (Switch) bindings[23]
                , (TextView) bindings[37]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                , (TextView) bindings[2]
                , (TextView) bindings[47]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[36]
                , (TextView) bindings[34]
                , (TextView) bindings[9]
                , (TextView) bindings[32]
                , (TextView) bindings[5]
                , (TextView) bindings[40]
                , (TextView) bindings[19]
                , (TextView) bindings[35]
                , (TextView) bindings[38]
                , (TextView) bindings[15]
                , (TextView) bindings[42]
                , (TextView) bindings[44]
                , (TextView) bindings[30]
                , (TextView) bindings[3]
                , (TextView) bindings[46]
                , (TextView) bindings[41]
                , (TextView) bindings[21]
                , (TextView) bindings[39]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (TextView) bindings[1]
                , (TextView) bindings[33]
                , (TextView) bindings[7]
                , (View) bindings[31]
        );
        // Every view that a() writes has its tag cleared in this block, along with the root.
        this.mSaveButton.setTag(null);
        this.mKmReadingEdit.setTag(null);
        this.mRemarkEdit.setTag(null);
        // Slot 0 is the root, and this cast requires it to be a ScrollView.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.mRatingBar.setTag(null);
        this.mSpinnerAntennae.setTag(null);
        this.mSpinnerFuses.setTag(null);
        this.mSpinnerKeys.setTag(null);
        this.mSpinnerKitParts.setTag(null);
        this.mSpinnerLighter.setTag(null);
        this.mSpinnerShipping.setTag(null);
        this.mSpinnerTools.setTag(null);
        this.mSpinnerWheel.setTag(null);
        this.mSwitchDamage.setTag(null);
        this.mTextAntennae.setTag(null);
        this.mTextColour.setTag(null);
        this.mTextDamage.setTag(null);
        this.mTextFuses.setTag(null);
        this.mTextKeys.setTag(null);
        this.mTextKitParts.setTag(null);
        this.mTextLighter.setTag(null);
        this.mTextModel.setTag(null);
        this.mTextShipping.setTag(null);
        this.mTextTools.setTag(null);
        this.mTextVin.setTag(null);
        this.mTextWheel.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        // 0x8 falls in both the vehicle mask 0xd and the damage mask 0xe, so the first a() fills
        // the whole form.
        e();
    }

    @Override
    public void setViewModel(DamageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the vehicle fields and the
            // damage views together.
            dirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeVehicle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    public void e() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them; 0x8 alone already selects
            // every section of a().
            dirtyFlags = 8L;
        }
        d();
    }

    private boolean onChangeDamageCount(int fieldId) {
        // Follows the same rule as onChangeVehicle but sets 0x2, which only the damage mask 0xe
        // selects.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vehicle LiveData and slot 1 the damage-count LiveData, as registered by
        // a(0, …) and a(1, …) in a().
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle(fieldId);
            case 1 :
                return onChangeDamageCount(fieldId);
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Bits set after this copy is taken wait in the field for the next pass.
            this.dirtyFlags = 0L;
        }
        DamageViewModel viewModel = this.mViewModel;
        // Only the damage branch can make noDamage true, so the empty damage text below is
        // produced only after a count of zero.
        boolean noDamage = false;
        String fuelReading;
        boolean fuelReadingMissing;
        boolean ratingLocked;
        Integer damageCount;
        boolean hasDamage;
        boolean vehicleSelected;
        String antennae;
        String colour;
        String kmReading;
        String vin;
        String inspectionRemarks;
        String electricalFuses;
        String model;
        String shippingMark;
        String kitParts;
        String numberKeys;
        String cigaretteLighter;
        String accessories;
        String spareWheel;
        boolean hasVin;
        boolean editable;
        int spinnerVisibility;
        int valueVisibility;
        // Locals belonging to a clear mask get placeholder values only so that they are definitely
        // assigned. The view writes at the end are guarded by the same masks and skip them.
        if ((dirtyFlags & 0xfL) != 0L) {
            long vehicleDirty = dirtyFlags & 0xdL;
            if (vehicleDirty != 0L) {
                LiveData vehicleData;
                if (viewModel != null) {
                    // read viewModel.vehicle
                    vehicleData = viewModel.getVehicleLiveData();
                } else {
                    vehicleData = null;
                }
                a(0, vehicleData);
                RemoteFBInGamadiaInVehicle vehicle;
                if (vehicleData != null) {
                    // read viewModel.vehicle.getValue()
                    vehicle = (RemoteFBInGamadiaInVehicle) vehicleData.getValue();
                } else {
                    vehicle = null;
                }
                boolean didGamadiaInOrFbIn;
                if (vehicle != null) {
                    antennae = vehicle.getAntennae();
                    colour = vehicle.getColour();
                    kmReading = vehicle.getKmReading();
                    inspectionRemarks = vehicle.getInspectionRemarks();
                    vin = vehicle.getVin();
                    electricalFuses = vehicle.getElectricalFuses();
                    fuelReading = vehicle.getFuelReading();
                    model = vehicle.getModel();
                    shippingMark = vehicle.getShippingMark();
                    kitParts = vehicle.getKitParts();
                    numberKeys = vehicle.getNumberKeys();
                    cigaretteLighter = vehicle.getCigaretteLighter();
                    accessories = vehicle.getAccessories();
                    spareWheel = vehicle.getSpareWheel();
                    didGamadiaInOrFbIn = vehicle.didGamadiaInOrFbIn();
                } else {
                    didGamadiaInOrFbIn = false;
                    antennae = null;
                    colour = null;
                    kmReading = null;
                    vin = null;
                    inspectionRemarks = null;
                    fuelReading = null;
                    electricalFuses = null;
                    model = null;
                    shippingMark = null;
                    kitParts = null;
                    numberKeys = null;
                    cigaretteLighter = null;
                    accessories = null;
                    spareWheel = null;
                }
                // With no vehicle, every string is null and didGamadiaInOrFbIn counts as false.
                // The form therefore stays editable, but the save button and the damage switch are
                // disabled.
                vehicleSelected = vehicle != null;
                hasVin = vin != null;
                fuelReadingMissing = fuelReading == null;
                editable = !didGamadiaInOrFbIn;
                if (didGamadiaInOrFbIn) {
                    ratingLocked = true;
                } else {
                    ratingLocked = false;
                }
                // vehicleDirty is nonzero throughout this branch, so one of 0x80 or 0x40 is added.
                // These bits go into the local copy, not the field, so they steer only this pass;
                // 0x40 later decides whether the fuel reading is parsed.
                if (vehicleDirty != 0L) {
                    if (fuelReadingMissing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= editable ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= ratingLocked ? 32L : 16L;
                }
                // Spinners are usable until didGamadiaInOrFbIn() is true; the recorded values are shown afterwards.
                spinnerVisibility = editable ? 0 : 4;
                // Example: didGamadiaInOrFbIn() true gives editable false and ratingLocked true,
                // so spinners become INVISIBLE (4, keeping their space) and value texts VISIBLE
                // (0). False gives visible spinners and GONE (8) value texts.
                valueVisibility = ratingLocked ? 0 : 8;
            } else {
                spinnerVisibility = 0;
                valueVisibility = 0;
                vehicleSelected = false;
                ratingLocked = false;
                antennae = null;
                colour = null;
                kmReading = null;
                vin = null;
                inspectionRemarks = null;
                fuelReading = null;
                electricalFuses = null;
                model = null;
                shippingMark = null;
                kitParts = null;
                numberKeys = null;
                cigaretteLighter = null;
                accessories = null;
                spareWheel = null;
                hasVin = false;
                fuelReadingMissing = false;
                editable = false;
            }
            // The derived vehicle bits OR-ed in above lie outside 0xe, so they never change this
            // test.
            long damageDirty = dirtyFlags & 0xeL;
            if (damageDirty != 0L) {
                LiveData damageCountData;
                if (viewModel != null) {
                    // read viewModel.damageCount
                    damageCountData = viewModel.getDamageCountLiveData();
                } else {
                    damageCountData = null;
                }
                a(1, damageCountData);
                if (damageCountData != null) {
                    // read viewModel.damageCount.getValue()
                    damageCount = (Integer) damageCountData.getValue();
                } else {
                    damageCount = null;
                }
                // damageCount may be null; the int returned by ViewDataBinding.a is what the zero
                // and positive tests below use.
                int damageCountValue = ViewDataBinding.a(damageCount);
                boolean countZero;
                if (damageCountValue == 0) {
                    countZero = true;
                } else {
                    countZero = false;
                }
                boolean countPositive = false;
                if (damageCountValue > 0) {
                    countPositive = true;
                }
                // Example: a count of 3 sets 0x100 and makes hasDamage true. A count of 0 sets
                // 0x200 and noDamage. A count of -1 sets 0x100 but leaves hasDamage false, so the
                // text reads "-1 damage" while the switch receives false.
                if (damageDirty != 0L) {
                    if (countZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= countPositive ? 2048L : 1024L;
                }
                hasDamage = countPositive;
                noDamage = countZero;
            } else {
                // noDamage keeps its initial false here.
                hasDamage = false;
                damageCount = null;
            }
        } else {
            hasVin = false;
            kmReading = null;
            editable = false;
            damageCount = null;
            inspectionRemarks = null;
            ratingLocked = false;
            fuelReading = null;
            fuelReadingMissing = false;
            spinnerVisibility = 0;
            vehicleSelected = false;
            valueVisibility = 0;
            antennae = null;
            colour = null;
            electricalFuses = null;
            numberKeys = null;
            kitParts = null;
            cigaretteLighter = null;
            model = null;
            shippingMark = null;
            accessories = null;
            vin = null;
            spareWheel = null;
            hasDamage = false;
        }
        // Within a() only the damage branch sets 0x100, and only for a nonzero count, so
        // damageCount is the value just read; a count of 3 builds "3 damage".
        String damageText = (dirtyFlags & 0x100L) != 0L ? damageCount + " damage" : null;
        float fuelRating;
        if ((dirtyFlags & 0x40L) != 0L) {
            // A fuel reading that is present but not a number makes Float.parseFloat throw
            // NumberFormatException, which propagates out of a().
            fuelRating = Float.parseFloat(fuelReading);
        } else {
            fuelRating = 0.0F;
        }
        long vehicleFlags = dirtyFlags & 0xdL;
        // When the vehicle mask is clear the rating is reset here, but the rating bar is not
        // written, since its write sits inside the same vehicleFlags test.
        if (vehicleFlags == 0L || fuelReadingMissing) {
            fuelRating = 0.0F;
        }
        long damageFlags = dirtyFlags & 0xeL;
        if (damageFlags != 0L) {
            // A zero count blanks the damage text instead of showing "0 damage". When the damage
            // mask is clear the text stays null and is not written.
            if (noDamage) {
                damageText = "";
            }
        } else {
            damageText = null;
        }
        if (vehicleFlags != 0L) {
            // Saving is enabled only when the vehicle has a VIN, while the km-reading and remark
            // edits follow editable.
            this.mSaveButton.setEnabled(hasVin);
            p.a.a.a.a_2.a(this.mKmReadingEdit, kmReading);
            this.mKmReadingEdit.setEnabled(editable);
            this.mRemarkEdit.setEnabled(editable);
            p.a.a.a.a_2.a(this.mRemarkEdit, inspectionRemarks);
            RatingBar ratingBar = this.mRatingBar;
            // Comparing first skips setRating when the bar already shows the value; for example,
            // 3.5 is left untouched on a rebind with the same reading.
            if (ratingBar.getRating() != fuelRating) {
                ratingBar.setRating(fuelRating);
            }
            // Once didGamadiaInOrFbIn() is true the bar becomes indicator-only, so the user can no
            // longer change the rating.
            this.mRatingBar.setIsIndicator(ratingLocked);
            this.mSpinnerAntennae.setVisibility(spinnerVisibility);
            this.mSpinnerFuses.setVisibility(spinnerVisibility);
            this.mSpinnerKeys.setVisibility(spinnerVisibility);
            this.mSpinnerKitParts.setVisibility(spinnerVisibility);
            this.mSpinnerLighter.setVisibility(spinnerVisibility);
            this.mSpinnerShipping.setVisibility(spinnerVisibility);
            this.mSpinnerTools.setVisibility(spinnerVisibility);
            this.mSpinnerWheel.setVisibility(spinnerVisibility);
            // The damage switch is enabled whenever a vehicle value exists, regardless of
            // didGamadiaInOrFbIn().
            this.mSwitchDamage.setEnabled(vehicleSelected);
            this.mTextAntennae.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextAntennae, antennae);
            // Colour, model and VIN texts receive no visibility change here, unlike the other
            // value texts, so their visibility is the same in both modes.
            p.a.a.a.a_2.a(this.mTextColour, colour);
            this.mTextFuses.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextFuses, electricalFuses);
            this.mTextKeys.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextKeys, numberKeys);
            this.mTextKitParts.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextKitParts, kitParts);
            this.mTextLighter.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextLighter, cigaretteLighter);
            p.a.a.a.a_2.a(this.mTextModel, model);
            this.mTextShipping.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextShipping, shippingMark);
            this.mTextTools.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextTools, accessories);
            p.a.a.a.a_2.a(this.mTextVin, vin);
            this.mTextWheel.setVisibility(valueVisibility);
            p.a.a.a.a_2.a(this.mTextWheel, spareWheel);
        }
        if (damageFlags != 0L) {
            // Damage views are written only when the damage mask is set, so a change to the
            // vehicle alone leaves the switch and the damage text as they were.
            p.a.a.a.a_2.a(this.mSwitchDamage, hasDamage);
            p.a.a.a.a_2.a(this.mTextDamage, damageText);
        }
    }
}
