/*
 * Binds a row layout with two guidelines, a grid, a switch and a name label, and has no bound
 * variables or observed data. The constructor maps the inflated views into a six-slot array,
 * passes slots 1 to 5 to the parent and keeps slot 0 as the root. executeBindings only clears the
 * dirty flag, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvaro.vits.R;

public class CheckItemBindingImpl extends ItemDynamicSwitchBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings builds. Slot 0 is reserved
     * for the root, so the numbers run 1 to 5 and the array size passed below is 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left_1, 1);
        sViewsWithIds.put(R.id.line_right, 2);
        sViewsWithIds.put(R.id.loutCheck, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.swiValue, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    /**
     * Slots 1 to 5 go to the parent in its parameter order (guidelines, grid, switch, label), not
     * in numeric order: the switch in slot 5 comes before the label in slot 4.
     */
    private CheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.gridlayout.widget.GridLayout) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root layout, which has no entry in the id table above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single rebind-all bit and schedules a pass. Because
     * executeBindings sets nothing, this only keeps hasPendingBindings true until that pass runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
