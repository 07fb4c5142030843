/*
 * Binds one damage record, a click handler and a selection flag to a fixed set of views in a
 * damage cell layout. Each setter stores its value, raises its own bit in dirtyFlags and calls
 * d(). a() later takes and clears the pending bits and refreshes only the views whose inputs
 * changed. Bit 8 stands for every view and is set by e() at the end of construction, so the first
 * pass fills everything. The selection flag decides whether mAreaText and mPositionText are shown,
 * while the damage drives the texts and the repair icon.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamagePMS;

public class DamageDetailBinding3 extends AbstractDamageCellBinding {

    /**
     * Maps layout view ids to their slots in the bindings array read by the private constructor,
     * here slots 11 to 24; slots 0 to 10 are read there too but are not listed in this map.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.line_top, 11);
        viewIdIndex.put(R.id.line_bottom, 12);
        viewIdIndex.put(R.id.line_left_1, 13);
        viewIdIndex.put(R.id.line_left_2, 14);
        viewIdIndex.put(R.id.line_right, 15);
        viewIdIndex.put(R.id.imv_repair, 16);
        viewIdIndex.put(R.id.txt_location, 17);
        viewIdIndex.put(R.id.txt_zone, 18);
        viewIdIndex.put(R.id.txt_part, 19);
        viewIdIndex.put(R.id.txt_point, 20);
        viewIdIndex.put(R.id.txt_severity, 21);
        viewIdIndex.put(R.id.txt_code, 22);
        viewIdIndex.put(R.id.txt_remark, 23);
        viewIdIndex.put(R.id.rclv_photo, 24);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 click handler, 2 damage, 4 selection, 8 all views. The -1 start value
     * is replaced with 8 by e() before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public DamageDetailBinding3(q.k.e bindingComponent, View root) {
        // The array handed on is indexed from 0 to 24 in the private constructor, which matches
        // the size 25 given here.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 25, viewIdIndex));
    }

    private DamageDetailBinding3(
            q.k.e bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the local field count, which fits a(int, Object, int) answering false
        // for every id; slot 0, the root layout, is read after this call.
        super(bindingComponent, root, 0,
                (ImageView) bindings[16],
                (ImageView) bindings[1],
                (Guideline) bindings[12],
                (Guideline) bindings[13],
                (Guideline) bindings[14],
                (Guideline) bindings[15],
                (Guideline) bindings[11],
                (RecyclerView) bindings[24],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[22],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[2],
                (TextView) bindings[19],
                (TextView) bindings[4],
                (TextView) bindings[20],
                (TextView) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[10],
                (TextView) bindings[21],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[3]);
        // Tags on the bound views and the root layout are cleared once each view is held in a
        // field.
        this.mRepairImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mAreaText.setTag(null);
        this.mPositionText.setTag(null);
        this.mRemarkText.setTag(null);
        this.mLocationText.setTag(null);
        this.mTypeText.setTag(null);
        this.mDetailText.setTag(null);
        this.mNumberText.setTag(null);
        this.mStatusText.setTag(null);
        this.mSeverityText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so code holding only
        // the root view can get back to it.
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Runs last so that every view field is assigned before the full-refresh bit is set.
        e();
    }

    /**
     * Overwrites, rather than ORs, the pending bits with 8, which every block in a() tests for,
     * and only then calls d().
     */
    public void e() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        d();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Bit 1 only reaches the block that re-attaches the root layout's listener, so damage
        // texts and visibility are left as they are.
        this.mClickListener = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        a(8);
        super.d();
    }

    @Override
    public void setDamage(RemoteDamagePMS Damage) {
        // Bit 2 falls inside mask 0xa, so a() re-reads every damage field and rewrites the texts
        // and repair icon, but skips the listener and selection blocks.
        this.mDamage = Damage;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        a(1);
        super.d();
    }

    @Override
    public void setSelected(Boolean selected) {
        // The Boolean is stored as is; bit 4 falls inside mask 0xc, which drives the selection
        // visibility block.
        this.mIsSelected = selected;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        a(4);
        super.d();
    }

    @Override
    public void a() {
        // Bits are copied and cleared under the same lock the setters use, so a setter running
        // during this pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of inputs.
        View.OnClickListener clickHandler = mClickListener;
        RemoteDamagePMS damage = mDamage;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String damageCause = null;
        boolean damageIsRepair = false;
        java.lang.String damagePartsPoint = null;
        java.lang.String damageSeverity = null;
        java.lang.String damageZone = null;
        java.lang.String damageLocation = null;
        java.lang.String damageParts = null;
        java.lang.String damageCode = null;
        java.lang.String damageLocationRemark = null;
        int isSelectedViewGONEViewVISIBLE = 0;
        java.lang.String damageRemark = null;
        boolean damageLocationRemarkIsEmpty = false;
        boolean isSelectedBoolean = false;
        int damageIsRepairViewGONEViewVISIBLE = 0;
        java.lang.String damageLocationRemarkTxtLocationEmptyDamageLocationCharacter = null;

        // Runs for bit 2 (damage set) or bit 8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {


            // With no damage every string stays null and isRepair stays false, so the repair icon
            // ends up GONE.
            if (damage != null) {
                // read damage.cause
                damageCause = damage.getCause();
                // read damage.isRepair
                damageIsRepair = damage.isRepair();
                // read damage.partsPoint
                damagePartsPoint = damage.getPartsPoint();
                // read damage.severity
                damageSeverity = damage.getSeverity();
                // read damage.zone
                damageZone = damage.getZone();
                // read damage.location
                damageLocation = damage.getLocation();
                // read damage.parts
                damageParts = damage.getParts();
                // read damage.code
                damageCode = damage.getCode();
                // read damage.locationRemark
                damageLocationRemark = damage.getLocationRemark();
                // read damage.remark
                damageRemark = damage.getRemark();
            }
        if((dirtyFlags & 0xaL) != 0) {
            if(damageIsRepair) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read damage.isRepair ? View.VISIBLE : View.GONE
                damageIsRepairViewGONEViewVISIBLE = ((damageIsRepair) ? (View.VISIBLE) : (View.GONE));


            // read TextUtils.isEmpty(damage.locationRemark)
            damageLocationRemarkIsEmpty = TextUtils.isEmpty(damageLocationRemark);
        // The location text is built from this check: location A3 with remark front becomes "A3
        // (front)", while a null or empty remark leaves "A3" unchanged.
        if((dirtyFlags & 0xaL) != 0) {
            if(damageLocationRemarkIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // read TextUtils.isEmpty(damage.locationRemark) ? "" : (" (" + damage.locationRemark + ")")
            damageLocationRemarkTxtLocationEmptyDamageLocationCharacter = ((damageLocationRemarkIsEmpty) ? ("") : (" (" + damageLocationRemark + ")"));
            // read damage.location + (TextUtils.isEmpty(damage.locationRemark) ? "" : (" (" + damage.locationRemark + ")"))
            damageLocation = damageLocation + damageLocationRemarkTxtLocationEmptyDamageLocationCharacter;
        }
        // Runs for bit 4 (selection set) or bit 8; a true selection gives VISIBLE, anything else
        // gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {


            // read ViewDataBinding.a(isSelected)
            isSelectedBoolean = ViewDataBinding.a(isSelected);
        if((dirtyFlags & 0xcL) != 0) {
            if(isSelectedBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read ViewDataBinding.a(isSelected) ? View.VISIBLE : View.GONE
                isSelectedViewGONEViewVISIBLE = ((isSelectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // Each text goes to the view named here: cause to mPositionText, code to mRemarkText,
        // location with its remark to mLocationText, parts to mTypeText, partsPoint to
        // mDetailText, remark to mNumberText, severity to mStatusText and zone to mSeverityText.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mRepairImage.setVisibility(damageIsRepairViewGONEViewVISIBLE);
            p.a.a.a.a_2.a(this.mPositionText, damageCause);
            p.a.a.a.a_2.a(this.mRemarkText, damageCode);
            p.a.a.a.a_2.a(this.mLocationText, damageLocation);
            p.a.a.a.a_2.a(this.mTypeText, damageParts);
            p.a.a.a.a_2.a(this.mDetailText, damagePartsPoint);
            p.a.a.a.a_2.a(this.mNumberText, damageRemark);
            p.a.a.a.a_2.a(this.mStatusText, damageSeverity);
            p.a.a.a.a_2.a(this.mSeverityText, damageZone);
        }
        // Mask 0x9 is bit 1 or bit 8; a null handler is passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        // mPositionText also gets damage text in the block above, so its content and its
        // visibility come from different inputs and different bits.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mAreaText.setVisibility(isSelectedViewGONEViewVISIBLE);
            this.mPositionText.setVisibility(isSelectedViewGONEViewVISIBLE);
        }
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
}
