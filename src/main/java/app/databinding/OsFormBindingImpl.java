/*
 * Binds a layout whose app bar, edt_os field and btn_complete button sit in slots 1 to 3 and whose
 * RelativeLayout root is slot 0, without observing any data. Zero local fields are registered, and
 * a(int, Object, int) always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.settings.vm.OsUrlViewModel;

import com.pelvaro.vits.R;

public class OsFormBindingImpl extends AutoCompleteBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.edt_os, 2);
        sViewsWithIds.put(R.id.btn_complete, 3);
    }

    public final RelativeLayout mRoot;
    public long mDirtyFlags = -1L;

    public OsFormBindingImpl(q.k.e bindingComponent, View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private OsFormBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (Button) bindings[3], (AutoCompleteTextView) bindings[2]);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    public void e() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets, and a() clears it without touching any
            // view.
            mDirtyFlags = 2L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            // Pending from construction until the first a() call, since the flags start at -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OsUrlViewModel viewModel) {
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
