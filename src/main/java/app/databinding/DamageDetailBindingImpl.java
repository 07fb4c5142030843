/*
 * Fills the damage views from a DamageViewModel: five texts come from the RemoteDamage held in
 * getDamage(), and the VIN text comes from getVinLiveData(). Changes are recorded as bits in
 * mDirtyFlags under this object's lock: 1 for local field 0, 2 for local field 1, 4 for a new view
 * model and 8 for the constructor's full pass. a() snapshots and clears these bits, then updates
 * only the views whose mask overlaps the snapshot: 13 for the damage texts and 14 for the VIN.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.yard.handlers.DamageViewModel;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamage;

public class DamageDetailBindingImpl extends DamageDetailBinding {

    /**
     * Maps layout view IDs to slots 7 to 22, matching the constructor's casts; for example
     * btn_complete at 22 is read as the Button. Slots 0 to 6 are absent and hold the root and the
     * six views whose tags get cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so c() reports pending work even before the constructor's call to
     * e() narrows the flags to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.line_left_1, 8);
        sViewsWithIds.put(R.id.line_left_2, 9);
        sViewsWithIds.put(R.id.line_right, 10);
        sViewsWithIds.put(R.id.line_right_2, 11);
        sViewsWithIds.put(R.id.txt_vin, 12);
        sViewsWithIds.put(R.id.txt_area, 13);
        sViewsWithIds.put(R.id.txt_type, 14);
        sViewsWithIds.put(R.id.txt_severity, 15);
        sViewsWithIds.put(R.id.txt_pos, 16);
        sViewsWithIds.put(R.id.txt_remark, 17);
        sViewsWithIds.put(R.id.txt_repair_type, 18);
        sViewsWithIds.put(R.id.spn_repair_type, 19);
        sViewsWithIds.put(R.id.txt_repair_remark, 20);
        sViewsWithIds.put(R.id.edt_repair_remark, 21);
        sViewsWithIds.put(R.id.btn_complete, 22);
    }

    public DamageDetailBindingImpl(q.k.e bindingComponent, View root) {
        // 23 is the slot count, one past the highest mapped slot 22.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 23, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private DamageDetailBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (View) bindings[7], (Button) bindings[22], (EditText) bindings[6],
                (EditText) bindings[21], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10],
                (Guideline) bindings[11], (Spinner) bindings[19], (TextView) bindings[13], (TextView) bindings[2],
                (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[20],
                (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[14],
                (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[1]);
        // Clears the plain tag of the root and of each view that a() later writes to.
        this.remarkEdit.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        this.areaText.setTag(null);
        this.posText.setTag(null);
        this.severityText.setTag(null);
        this.typeText.setTag(null);
        this.vinText.setTag(null);
        // Stores this binding on the root view under a keyed tag, separate from the plain tag
        // cleared above.
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    public void e() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8; 8 lies in both masks
            // 13 and 14, so the next a() updates every bound view.
            mDirtyFlags = 8L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot a() hands the damage LiveData, and field 1 the VIN LiveData;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRemark(fieldId);
            case 1:
                return onChangeViewModelDamage(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRemark(int fieldId) {
        // Only fieldId 0 sets bit 1, which falls in mask 13 and so refreshes the damage texts;
        // other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDamage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DamageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so the next a() rereads both LiveData from the new view
            // model.
            mDirtyFlags |= 4L;
        }
        a(3);
        super.d();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        String viewModelDamageType = null;
        String viewModelDamageSeverity = null;
        String viewModelDamageArea = null;
        String viewModelDamageRemark = null;
        String viewModelDamagePos = null;
        String damageViewModelVin = null;
        RemoteDamage viewModelDamageGetValue = null;
        LiveData viewModelDamage = null;
        DamageViewModel viewModel = mViewModel;
        // Snapshot and clear under the lock, so a change flagged while a() runs sets fresh bits
        // for the following pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 15L) != 0) {


            // Example: a snapshot of 2 (only the VIN changed) gives 2 & 13 = 0 and 2 & 14 = 2, so
            // this block is skipped and only the VIN text is refreshed.
            if ((dirtyFlags & 13L) != 0) {
                // With no view model or no damage value, every string stays null and is still
                // passed to the views below.
                viewModelDamage = (viewModel != null) ? viewModel.getDamage() : null;
                a(0, viewModelDamage);

                viewModelDamageGetValue = (viewModelDamage != null) ? (RemoteDamage) viewModelDamage.getValue() : null;

                if (viewModelDamageGetValue != null) {
                    viewModelDamageType = viewModelDamageGetValue.getType();
                    viewModelDamageSeverity = viewModelDamageGetValue.getSeverity();
                    viewModelDamageArea = viewModelDamageGetValue.getArea();
                    viewModelDamageRemark = viewModelDamageGetValue.getRemark();
                    viewModelDamagePos = viewModelDamageGetValue.getPos();
                }

            }
            if ((dirtyFlags & 14L) != 0) {
                LiveData damageViewModelVinUIVIN = (viewModel != null) ? viewModel.getVinLiveData() : null;
                a(1, damageViewModelVinUIVIN);

                damageViewModelVin = (damageViewModelVinUIVIN != null) ? (String) damageViewModelVinUIVIN.getValue() : null;

            }
        }
        if ((dirtyFlags & 13L) != 0) {
            p.a.a.a.a_2.a(this.remarkEdit, viewModelDamageRemark);
            p.a.a.a.a_2.a(this.areaText, viewModelDamageArea);
            p.a.a.a.a_2.a(this.posText, viewModelDamagePos);
            p.a.a.a.a_2.a(this.severityText, viewModelDamageSeverity);
            p.a.a.a.a_2.a(this.typeText, viewModelDamageType);
        }
        if ((dirtyFlags & 14L) != 0) {
            p.a.a.a.a_2.a(this.vinText, damageViewModelVin);
        }
    }
}
