/*
 * Binds a damage detail screen to GmDamageViewModel. The selected damage record fills eight
 * TextViews, the VIN LiveData fills footerText, and the enabled flag shows or hides two views.
 * Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings takes and clears
 * those bits under the object's lock and updates just the views whose inputs changed. LiveData
 * index 0 is the selected damage and index 1 the VIN, matching onFieldChange. The bits mean: 0x1
 * damage changed, 0x2 VIN changed, 0x4 enabled set, 0x8 view model set, 0x10 full refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamagePMS;

import app.damage.gm.viewmodel.GmDamageViewModel;

public class DamageDetailBinding2 extends ItemDetailBinding {

    /**
     * Maps view ids to fixed slots 11 to 26 of the bindings array. The private constructor casts
     * each slot to a widget type, so a slot number here must match the cast used there.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.appbar, 11);
        VIEW_INDEX_MAP.put(R.id.line_left_1, 12);
        VIEW_INDEX_MAP.put(R.id.line_left_2, 13);
        VIEW_INDEX_MAP.put(R.id.line_right, 14);
        VIEW_INDEX_MAP.put(R.id.line_right_2, 15);
        VIEW_INDEX_MAP.put(R.id.txt_vin, 16);
        VIEW_INDEX_MAP.put(R.id.txt_location, 17);
        VIEW_INDEX_MAP.put(R.id.txt_zone, 18);
        VIEW_INDEX_MAP.put(R.id.txt_parts, 19);
        VIEW_INDEX_MAP.put(R.id.txt_point, 20);
        VIEW_INDEX_MAP.put(R.id.txt_severity, 21);
        VIEW_INDEX_MAP.put(R.id.txt_code, 22);
        VIEW_INDEX_MAP.put(R.id.txt_remark, 23);
        VIEW_INDEX_MAP.put(R.id.txt_repair_remark, 24);
        VIEW_INDEX_MAP.put(R.id.edt_repair_remark, 25);
        VIEW_INDEX_MAP.put(R.id.btn_complete, 26);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public DamageDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 27 matches slots 0 to 26, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 27, VIEW_INDEX_MAP));
    }

    private DamageDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData registrations, indices 0 and 1, made in executeBindings.
        // Views are passed by slot in the positional order the superclass constructor expects.
        super(bindingComponent, root, 2,
                (View) bindings[11], (Button) bindings[26], (EditText) bindings[25],
                (Guideline) bindings[12], (Guideline) bindings[13], (Guideline) bindings[14],
                (Guideline) bindings[15], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[17],
                (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[4],
                (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[23],
                (TextView) bindings[10], (TextView) bindings[24], (TextView) bindings[21],
                (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[1],
                (TextView) bindings[18], (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        this.remarkText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Because 0x10 is part of every mask tested in executeBindings, the first pass after
        // construction populates every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by invalidateAll, counts as pending work until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 appears in masks 0x14, 0x19, 0x1a and 0x1b, so this
            // one bit makes the next pass recompute and write every view, and any earlier bits
            // stop mattering.
            mDirtyFlags = 16;
        }
        d();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the selected damage
        // and 1 for the VIN. Any other index is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDamageLiveData(fieldId);
            case 1:
                return onChangeDamageTextLiveData(fieldId);
        }
        return false;
    }

    public final boolean onChangeDamageLiveData(int fieldId) {
        // A LiveData change is reported with fieldId 0, which sets bit 0x1 and returns true; any
        // other field id leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDamageTextLiveData(int fieldId) {
        // Same pattern as onChangeDamageLiveData, but it sets bit 0x2, which only the VIN branch
        // and footerText depend on.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        GmDamageViewModel viewModel = this.viewModel;
        int enabledBooleanFalseViewGONEViewVISIBLE = 0;
        // 0x14 means enabled was set or a full refresh is due. A null enabled unboxes to false, so
        // titleText and subtitleText stay GONE until enabled is true.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean enabledUnbox = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x14L) != 0) {
                if (enabledUnbox) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            enabledBooleanFalseViewGONEViewVISIBLE = enabledUnbox ? View.VISIBLE : View.GONE;
        }

        RemoteDamagePMS damage = null;
        boolean locationRemarkEmpty = false;
        String textDamageDataRemark = null;
        String textDamageDataVin = null;
        String textDamageDataParts = null;
        LiveData<RemoteDamagePMS> damageLiveData = null;
        String textDamageDataPoint = null;
        LiveData<String> damageTextLiveData = null;
        String textDamageDataSeverity = null;
        String textDamageDataCode = null;
        String locationRemark = null;
        String textDamageDataCause = null;
        String textDamageDataZone = null;

        // 0x1b covers both LiveData changes, a new view model and a full refresh. The inner masks
        // 0x19 and 0x1a split this into the damage branch and the VIN branch.
        if ((dirtyFlags & 0x1bL) != 0) {

            // read viewModel.Damage
            if ((dirtyFlags & 0x19L) != 0) {

                // With no view model, damageLiveData stays null and is registered as null, so
                // every damage-derived string remains null.
                if (viewModel != null) {
                    damageLiveData = viewModel.getSelectedDamage();
                }
                // Registering under index 0 ties later changes of this LiveData to onFieldChange
                // case 0, and so to bit 0x1.
                updateLiveDataRegistration(0, damageLiveData);

                if (damageLiveData != null) {
                    damage = damageLiveData.getValue();
                }

                if (damage != null) {
                    textDamageDataPoint = damage.getPartsPoint();
                    textDamageDataCode = damage.getCode();
                    textDamageDataCause = damage.getCause();
                    textDamageDataSeverity = damage.getSeverity();
                    textDamageDataRemark = damage.getRemark();
                    textDamageDataParts = damage.getParts();
                    textDamageDataZone = damage.getZone();
                    locationRemark = damage.getLocationRemark();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing damage record also
                // counts as having no location remark.
                locationRemarkEmpty = TextUtils.isEmpty(locationRemark);
                if ((dirtyFlags & 0x19L) != 0) {
                    // Bit 0x40 records the empty case so the plain location is fetched below; 0x20
                    // marks the non-empty case.
                    if (locationRemarkEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // read viewModel.DamageText
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    damageTextLiveData = viewModel.getVin();
                }
                updateLiveDataRegistration(1, damageTextLiveData);

                if (damageTextLiveData != null) {
                    textDamageDataVin = damageTextLiveData.getValue();
                }
            }
        }

        // the location is shown only when there is no location remark
        String location = null;
        // The 0x40 bit is set only when the damage branch ran in this pass, so damage here is the
        // value just fetched from the LiveData.
        if ((dirtyFlags & 0x40L) != 0 && damage != null) {
            location = damage.getLocation();
        }
        String locationText = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a remark of "" with location "Bay 3" gives amountText "Bay 3". A remark of
            // "Dent near door" is shown as is, and the location is never read.
            locationText = locationRemarkEmpty ? location : locationRemark;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.titleText.setVisibility(enabledBooleanFalseViewGONEViewVISIBLE);
            this.subtitleText.setVisibility(enabledBooleanFalseViewGONEViewVISIBLE);
        }
        // All eight damage texts are written together, including null values when no damage is
        // selected, so they always reflect the same record.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, textDamageDataCause);
            TextViewBindingAdapter.setText(this.detailText, textDamageDataCode);
            TextViewBindingAdapter.setText(this.amountText, locationText);
            TextViewBindingAdapter.setText(this.statusText, textDamageDataParts);
            TextViewBindingAdapter.setText(this.priceText, textDamageDataPoint);
            TextViewBindingAdapter.setText(this.quantityText, textDamageDataRemark);
            TextViewBindingAdapter.setText(this.totalText, textDamageDataSeverity);
            TextViewBindingAdapter.setText(this.remarkText, textDamageDataZone);
        }
        // footerText depends only on the VIN path, so a damage change alone does not rewrite it.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, textDamageDataVin);
        }
    }


    /**
     * Sets the variable viewModel.
     *
     * @param viewModel the viewModel
     */
    @Override
    public void setViewModel(GmDamageViewModel viewModel) {

        // Bit 0x8 falls in masks 0x19 and 0x1a, so the next pass re-reads and re-registers both
        // LiveData from the new model. It leaves the enabled visibility alone.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        a(3);
        super.d();
    }

    /**
     * Sets the variable enabled.
     *
     * @param enabled the enabled
     */
    @Override
    public void setEnabled(Boolean enabled) {

        // Bit 0x4 falls only in mask 0x14, so setting enabled changes the two views' visibility
        // without re-reading any LiveData.
        this.enabled = enabled;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(4);
        super.d();
    }
}
