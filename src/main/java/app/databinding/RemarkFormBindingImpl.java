/*
 * Binds the remark form layout without any observed data. The superclass receives zero local
 * fields, the change dispatcher always returns false, and a() only clears the flags. The private
 * constructor casts slots of the bindings array into the superclass fields. invalidateAll then
 * sets bit 0x2, so c() reports pending work until the first a() pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public class RemarkFormBindingImpl extends SearchFormBinding  {

    /**
     * Slot 0, the card root, is not in this map; every slot from 1 to 16 is.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    public final androidx.cardview.widget.CardView cardRoot;

    // one bit per observed field or variable; -1 marks everything as dirty
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.layoutRoot, 1);
        VIEW_ID_MAP.put(R.id.edt_remark, 2);
        VIEW_ID_MAP.put(R.id.edt_staff_name, 3);
        VIEW_ID_MAP.put(R.id.edt_init_battery, 4);
        VIEW_ID_MAP.put(R.id.edt_final_battery, 5);
        VIEW_ID_MAP.put(R.id.spn_action, 6);
        VIEW_ID_MAP.put(R.id.txt_title, 7);
        VIEW_ID_MAP.put(R.id.txt_date, 8);
        VIEW_ID_MAP.put(R.id.textView2, 9);
        VIEW_ID_MAP.put(R.id.textView3, 10);
        VIEW_ID_MAP.put(R.id.textView4, 11);
        VIEW_ID_MAP.put(R.id.textView5, 12);
        VIEW_ID_MAP.put(R.id.textView6, 13);
        VIEW_ID_MAP.put(R.id.view, 14);
        VIEW_ID_MAP.put(R.id.guideline, 15);
        VIEW_ID_MAP.put(R.id.guideline2, 16);
    }

    /**
     * True from invalidateAll until a() zeroes the flags.
     */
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
            dirtyFlags = 2;
        }
        d();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public RemarkFormBindingImpl(q.k.e bindingComponent, View root) {
        // 17 is one more than the highest slot, 16, cast by the private constructor.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 17, VIEW_ID_MAP));
    }
    private RemarkFormBindingImpl(q.k.e bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        // Attaches this binding to the root view under the given key, so getTag with that key
        // returns it.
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
