/*
 * Binds a staff remark card whose views are all found by id and which observes nothing. The
 * constructor fills eleven slots, registers the binding on the root and schedules one pass, and
 * executeBindings only clears dirtyFlags. The edit texts, guidelines and text views go to
 * FilterDialogBinding by position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvaro.vits.R;

import support.binding.DataBindingComponent;
import support.binding.library.DataBindingTags;

public class StaffRemarkBinding extends FilterDialogBinding {

    /**
     * Maps each view id to its slot; slot 0 is the CardView root, held in cardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView cardView;
    public long dirtyFlags = -1L;

    public StaffRemarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, viewIds));
    }

    // Views are looked up once and handed to the super constructor.
    private StaffRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts decides which view each FilterDialogBinding parameter receives.
        super(bindingComponent, root, 0, (EditText)bindings[2], (EditText)bindings[3], (Guideline)bindings[9], (Guideline)bindings[10], (ConstraintLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[7], (View)bindings[8]);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        root.setTag(DataBindingTags.dataBinding, this);
        // With no observed fields, this scheduled pass is the only rebind this class requests.
        this.initBindings();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    public void initBindings() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no field is registered that could
        // change.
        return false;
    }

    static {
        viewIds.put(R.id.layoutRoot, 1);
        viewIds.put(R.id.edt_remark, 2);
        viewIds.put(R.id.edt_staff_name, 3);
        viewIds.put(R.id.textView9, 4);
        viewIds.put(R.id.textView8, 5);
        viewIds.put(R.id.txt_date, 6);
        viewIds.put(R.id.txt_title, 7);
        viewIds.put(R.id.view2, 8);
        viewIds.put(R.id.guideline5, 9);
        viewIds.put(R.id.guideline6, 10);
    }
}
