/*
 * Wires the views of a repair entry card into DamageFormBinding without binding any variables. The
 * public constructor collects 23 slots through ViewDataBinding.a and sViewsWithIds. It passes
 * slots 1 to 22 to the superclass in its parameter order and keeps slot 0 as the CardView root.
 * There are no setters, and localFieldCount is 0; the only bit this class sets is the full-refresh
 * bit 0x2, and a() simply clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public class RepairEntryBinding extends DamageFormBinding {

    /**
     * Every slot from 1 to 22 is looked up by id, so slot 0, the CardView root, is the only one
     * left out of the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.edt_remark, 2);
        sViewsWithIds.put(R.id.edt_staff_name, 3);
        sViewsWithIds.put(R.id.edt_fr_before, 4);
        sViewsWithIds.put(R.id.edt_rl_before, 5);
        sViewsWithIds.put(R.id.edt_rr_before, 6);
        sViewsWithIds.put(R.id.edt_rr_after, 7);
        sViewsWithIds.put(R.id.edt_rl_after, 8);
        sViewsWithIds.put(R.id.edt_fr_after, 9);
        sViewsWithIds.put(R.id.edt_fl_before, 10);
        sViewsWithIds.put(R.id.edt_fl_after, 11);
        sViewsWithIds.put(R.id.spn_action, 12);
        sViewsWithIds.put(R.id.textView24, 13);
        sViewsWithIds.put(R.id.textView23, 14);
        sViewsWithIds.put(R.id.textView22, 15);
        sViewsWithIds.put(R.id.textView20, 16);
        sViewsWithIds.put(R.id.textView21, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
        sViewsWithIds.put(R.id.txt_date, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.guideline3, 21);
        sViewsWithIds.put(R.id.guideline4, 22);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CardView mRootLayout;

    public RepairEntryBinding(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 23, sViewsWithIds));
    }

    private RepairEntryBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // Order matters. For example, the first EditText passed is slot 11 (edt_fl_after) and the
        // ConstraintLayout is slot 1 (layoutRoot). Swapping entries here would pair views with the
        // wrong superclass parameters.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (EditText) bindings[10]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (Guideline) bindings[21]
            , (Guideline) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (Spinner) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (View) bindings[20]
            );
        // The root is a CardView, separate from the layoutRoot ConstraintLayout held in slot 1.
        this.mRootLayout = (CardView) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAllFlags();
    }
    /**
     * 0x2 is the single bit set here; c() then reports pending work until a() clears it.
     */
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    /**
     * localFieldCount is 0, and this override answers false for every notification.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view reads any variable, so the pass only zeroes the flags under the lock; c() then
     * returns false.
     */
    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
