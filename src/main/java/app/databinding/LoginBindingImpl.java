/*
 * Binds the login screen's views and shows or hides its progress bar from the view model's loading
 * LiveData. The private constructor casts slots of the bindings array into the superclass fields,
 * then marks everything dirty. Three bits in dirtyFlags record changes: 0x1 for a new loading
 * value reported through a(int, Object, int), 0x2 for a new view model from setViewModel, and 0x4
 * from invalidateAll. The no-argument a() takes and clears those bits under the object lock, and
 * sets the bar's visibility when any of them is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public class LoginBindingImpl extends ProgressBinding  {

    /**
     * Gives each view ID its slot in the bindings array; slots 0 (root layout) and 1 (progress
     * bar) are not listed here.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // one bit per observed field or variable; -1 marks everything as dirty
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.line_top, 2);
        VIEW_ID_MAP.put(R.id.line_center, 3);
        VIEW_ID_MAP.put(R.id.line_left, 4);
        VIEW_ID_MAP.put(R.id.line_right, 5);
        VIEW_ID_MAP.put(R.id.txt_title, 6);
        VIEW_ID_MAP.put(R.id.txt_version, 7);
        VIEW_ID_MAP.put(R.id.edt_username, 8);
        VIEW_ID_MAP.put(R.id.edt_password, 9);
        VIEW_ID_MAP.put(R.id.txt_os, 10);
        VIEW_ID_MAP.put(R.id.btn_login, 11);
        VIEW_ID_MAP.put(R.id.txt_copyright, 12);
        VIEW_ID_MAP.put(R.id.imv_logo, 13);
    }

    /**
     * True while any bit is still waiting for a() to apply it.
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

    /**
     * Replaces any pending bits with 0x4 instead of adding to them; 0x4 lies inside the 0x7 mask,
     * so the next a() still recomputes the bar.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        d();
    }

    /**
     * Bit 0x2 makes the next a() read getLoading() from the new model; a null model ends with the
     * bar GONE.
     */
    @Override
    public void setViewModel(app.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(3);
        super.d();
    }

    /**
     * Only localFieldId 0, the id that a() passes with the loading LiveData, is handled; any other
     * id returns false and leaves the flags alone.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        switch(localFieldId) {
            case 0 : {
                q.p.q_2 viewModelLoading = (q.p.q_2) observable;
                return onChangeLiveData(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public LoginBindingImpl(q.k.e bindingComponent, View root) {
        // 14 is one more than the highest slot, 13, that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 14, VIEW_ID_MAP));
    }
    private LoginBindingImpl(q.k.e bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // View.setTag with a key attaches this binding to the root, so getTag with the same key on
        // that view returns it.
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change that arrives during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        app.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int progressBarVisibleGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: with a null model the LiveData and its value stay null, the safeUnbox
                // read turns that into false, and the bar becomes GONE; a value of true gives
                // VISIBLE.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                a(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.a(viewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                progressBarVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Without this guard the default 0, which equals View.VISIBLE, would be applied even when
        // nothing changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarVisibleGone);
        }
    }
}
