/*
 * Binds a layout whose views txt_shipment, spn_shipment and btn_import sit in slots 1 to 3,
 * without observing any data. It registers zero local fields, and a(int, Object, int) reports no
 * change. a() only clears the dirty flags that e() set to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public class ImportShipmentBindingImpl extends ImportShipmentBinding {

    /**
     * Slot 0 is left out of this map; the constructor reads it as the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_shipment, 1);
        sViewsWithIds.put(R.id.spn_shipment, 2);
        sViewsWithIds.put(R.id.btn_import, 3);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public ImportShipmentBindingImpl(q.k.e bindingComponent, View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ImportShipmentBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (Spinner) bindings[2], (TextView) bindings[1]);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    public void e() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            // True from construction until the first a() call, since the flags start at -1 and e()
            // then sets them to 2.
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
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
