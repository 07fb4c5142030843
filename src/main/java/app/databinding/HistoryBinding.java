/*
 * Binds a history screen whose root ConstraintLayout holds a RecyclerView and observes no data, so
 * its dirty flags only record whether a bind is pending. The constructor casts the two-slot
 * bindings array, hands the RecyclerView to HistoryListBinding, tags the root with this binding
 * and calls invalidateAll; executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;

public class HistoryBinding extends HistoryListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L has every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // The RecyclerView id goes to slot 1; slot 0 is read as the root layout.
        sViewsWithIds.put(R.id.rclv_history, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public HistoryBinding(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sViewsWithIds));
    }
    private HistoryBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

}
