/*
 * Binds an app bar layout whose root is a RelativeLayout and which observes no values. The
 * constructor fills three view slots, registers the binding on the root view and schedules one
 * pass, and executeBindings then only clears the pending state. The view model can be stored and
 * read, but no view here is driven by it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivityVM;

import support.binding.DataBindingComponent;
import support.binding.library.DataBindingTags;

public class AppBarBinding extends BaseFrameBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is not listed and holds appBarRoot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout appBarRoot;
    /**
     * Overwritten with 2 by initBindings during construction; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;
    public DamageLocalActivityVM mViewModel;

    public DamageLocalActivityVM getViewModel() {
        return mViewModel;
    }

    public void setViewModel(DamageLocalActivityVM viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    public AppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, viewIds));
    }

    // Views are looked up once and handed to the super constructor.
    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[1], (FrameLayout)bindings[2]);
        this.appBarRoot = (RelativeLayout)bindings[0];
        this.appBarRoot.setTag((Object)null);
        root.setTag(DataBindingTags.dataBinding, this);
        this.initBindings();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the view model, so a pass only resets the pending state.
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.lout_holder, 2);
    }
}
