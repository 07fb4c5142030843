/*
 * Binds a layout whose views are only looked up by id, never filled with data: the constructor
 * hands them to the base class, and the dirty flag only lets the framework run a pass that clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.gridlayout.widget.GridLayout;

import com.pelvaro.vits.R;

public class CheckItemBinding extends DynamicTextBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, and the
     * size of 6 covers slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left_1, 1);
        sViewsWithIds.put(R.id.line_right, 2);
        sViewsWithIds.put(R.id.lout_check1, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.edValue, 5);
    }
    public final ConstraintLayout rootLayout;

    public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (GridLayout) bindings[3]
            , (TextView) bindings[4]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    /**
     * Sets the only dirty bit, so hasPendingBindings reports true until executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No observables are registered here, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
