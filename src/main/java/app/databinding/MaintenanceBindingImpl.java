/*
 * Concrete PagerBinding whose only bound expression puts the value of the
 * MaintenanceLookupViewModel's VIN LiveData into the page title. setViewModel and the LiveData
 * change callback set bits in mDirtyFlags, and c() says whether any are pending. a() takes and
 * clears them under the lock and writes the current VIN string, or null when the view model or the
 * LiveData is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import app.maintenance.MaintenanceLookupViewModel;

public class MaintenanceBindingImpl extends PagerBinding  {

    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.txt_vin, 3);
        sViewsWithIds.put(R.id.maintenanceViewPager, 4);
        // Slot 1 is not listed here, though the constructor still reads it as the last TextView
        // argument.
        sViewsWithIds.put(R.id.txt_no_maintenance, 5);
    }
    public final ConstraintLayout root;

    public MaintenanceBindingImpl(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sViewsWithIds));
    }
    private MaintenanceBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.pageTitle.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in a(), so the next pass writes the title.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(MaintenanceLookupViewModel ViewModel) {
        // Bit 0x2 makes the next pass call getVinLiveData() again, even when the same instance is
        // passed twice.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(7);
        super.d();
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed as one locked step, so a change racing with this pass
            // sets new bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelVinLiveData = null;
        MaintenanceLookupViewModel viewModel = this.mViewModel;
        java.lang.String viewModelVinLiveDataGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelVinLiveData = viewModel.getVinLiveData();
                }
                a(0, viewModelVinLiveData);


                if (viewModelVinLiveData != null) {
                    // The value is cast to String, so the LiveData must carry a String or null;
                    // any other type throws ClassCastException here.
                    viewModelVinLiveDataGet = (java.lang.String) viewModelVinLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a VIN LiveData holding a string puts that text in the title; with no view
            // model, the call receives null.
            p.a.a.a.a_2.a(this.pageTitle, viewModelVinLiveDataGet);
        }
    }
    // bit 0x1: VIN LiveData changed, 0x2: view model set, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
