/*
 * Concrete binding for the history layout, which has no bound expressions. The constructor gathers
 * the views, hands the RecyclerView up to HistoryBinding2, tags the root with this binding and
 * then sets the full-rebind flag. c() reports pending work while any flag is set, and a() only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public class HistoryBindingImpl extends HistoryBinding2  {

    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the entry the private constructor casts to RecyclerView; slot 0 is read as the
        // root.
        sViewsWithIds.put(R.id.rclv_history, 1);
    }
    public final ConstraintLayout root;

    public HistoryBindingImpl(q.k.e bindingComponent, View root) {
        // The 2 matches the two slots read below: root at 0 and the list at 1.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sViewsWithIds));
    }
    private HistoryBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void a() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
