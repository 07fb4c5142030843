/*
 * Binds the shipment import layout's button, spinner and text view with no observed data;
 * invalidateAll sets bit 0x1, which c() reports as pending until a() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public class ShipmentImportBindingImpl extends SpinnerBinding  {

    /**
     * Slots 1 to 3 come from this map; slot 0, the root layout, does not.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // one bit per observed field or variable; -1 marks everything as dirty
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.txt_shipment, 1);
        VIEW_ID_MAP.put(R.id.spn_shipment, 2);
        VIEW_ID_MAP.put(R.id.btn_import, 3);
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

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        d();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public ShipmentImportBindingImpl(q.k.e bindingComponent, View root) {
        // 4 is one more than the highest slot, 3, that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, VIEW_ID_MAP));
    }
    private ShipmentImportBindingImpl(q.k.e bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
