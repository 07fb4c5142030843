/*
 * Binds one RemoteDamage and a click listener to a damage list cell. The public constructor
 * collects 19 view slots through ViewDataBinding.a using sViewsWithIds and hands them to
 * DamageCellBinding. It then sets the tags of the root and six bound views to null and marks a
 * full refresh. setClickListener and setDamage store a value and raise a bit in mDirtyFlags. The
 * no-argument a() takes and clears those bits under the lock, then refreshes only the views whose
 * inputs changed: the listener goes on the root, and the damage fields go to the repair image
 * visibility and five text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamage;

public class DamageCellBinding2 extends DamageCellBinding {

    /**
     * Maps each listed layout id to its slot in the bindings array. Slots 0 to 6 are not listed;
     * the constructor reads the root from slot 0 and the image and text views from slots 1 to 6
     * directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.line_bottom, 8);
        sViewsWithIds.put(R.id.line_left_1, 9);
        sViewsWithIds.put(R.id.line_left_2, 10);
        sViewsWithIds.put(R.id.line_right, 11);
        sViewsWithIds.put(R.id.imv_repair, 12);
        sViewsWithIds.put(R.id.txt_area, 13);
        sViewsWithIds.put(R.id.txt_type, 14);
        sViewsWithIds.put(R.id.txt_severity, 15);
        sViewsWithIds.put(R.id.txt_pos, 16);
        sViewsWithIds.put(R.id.txt_remark, 17);
        sViewsWithIds.put(R.id.rclv_photo, 18);
    }
    /**
     * Bit 0x1 marks the click listener, 0x2 the damage and 0x4 a full refresh. The constructor
     * replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootLayout;

    /**
     * Stores the listener and raises bit 0x1, so the next a() pass re-applies only the root's
     * click listener. The flag update shares a lock with a(), which reads and clears mDirtyFlags.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        a(8);
        super.d();
    }
    /**
     * Stores the damage and raises 0x2. A null damage is accepted: a() then hides the repair image
     * with GONE and passes null for every text field.
     */
    @Override
    public void setDamage(RemoteDamage damage) {
        this.damage = damage;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        a(1);
        super.d();
    }

    public DamageCellBinding2(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 19, sViewsWithIds));
    }

    /**
     * Slot numbers here must agree with sViewsWithIds and with the superclass parameter order. For
     * example, R.id.rclv_photo is slot 18 and is passed in the RecyclerView position.
     */
    private DamageCellBinding2(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[7]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Sets mDirtyFlags to 0x4, which both masks in a() (0x5 and 0x6) include, so the first
        // pass applies the listener and all damage fields.
        invalidateAllFlags();
    }
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        d();
    }
    /**
     * Reports pending work whenever any dirty bit is set, including the full-refresh bit left by
     * the constructor.
     */
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The constructor passes 0 as localFieldCount, and this override answers false for every field
     * id.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        // Copies and zeroes mDirtyFlags in one synchronized step. A setter that runs during the
        // rest of this pass then raises a new bit for the next pass rather than having it cleared
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.pelvaro.vits.obj.RemoteDamage damage = this.damage;
        java.lang.String damageArea = null;
        java.lang.String damageSeverity = null;
        int damageIsRepairViewGONEViewVISIBLE = 0;
        java.lang.String damagePos = null;
        java.lang.String damageRemark = null;
        boolean damageIsRepair = false;
        java.lang.String damageType = null;

        // Mask 0x6 is matched by setDamage or by a full refresh; the damage getters run only then.
        if ((dirtyFlags & 0x6L) != 0) {

                if (damage != null) {
                    // read damage.area
                    damageArea = damage.getArea();
                    // read damage.isRepair
                    damageIsRepair = damage.isRepair();
                    // read damage.severity
                    damageSeverity = damage.getSeverity();
                    // read damage.pos
                    damagePos = damage.getPos();
                    // read damage.remark
                    damageRemark = damage.getRemark();
                    // read damage.type
                    damageType = damage.getType();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(damageIsRepair) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read damage.isRepair ? View.VISIBLE : View.GONE
                damageIsRepairViewGONEViewVISIBLE = ((damageIsRepair) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 covers the listener bit and the full refresh, so a setDamage call alone leaves
        // the root listener untouched. Example: flags 0x2 give 0x2 & 0x5 = 0, which skips this
        // block, while 0x2 & 0x6 = 0x2 runs the block below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mRootLayout.setOnClickListener(clickListener);
        }
        // isRepair true shows the repair image (VISIBLE) and false hides it (GONE). area, pos,
        // remark, severity and type go to titleText, detailText, dateText, statusText and
        // priceText, in that order, through p.a.a.a.a_2.a.
        if ((dirtyFlags & 0x6L) != 0) {
            this.image.setVisibility(damageIsRepairViewGONEViewVISIBLE);
            p.a.a.a.a_2.a(this.titleText, damageArea);
            p.a.a.a.a_2.a(this.detailText, damagePos);
            p.a.a.a.a_2.a(this.dateText, damageRemark);
            p.a.a.a.a_2.a(this.statusText, damageSeverity);
            p.a.a.a.a_2.a(this.priceText, damageType);
        }
    }
}
