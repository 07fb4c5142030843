/*
 * Concrete ButtonTextBinding that fills a title, value and footer from the RemoteLocation held in
 * GateInViewModel's location LiveData. The button is enabled, and the title and value are shown,
 * only when that LiveData holds a non-null location. Otherwise those two views turn INVISIBLE and
 * keep their space. Dirty bits come from setViewModel and the change callback, and a() consumes
 * them under the lock before reading the current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteLocation;

import app.gatein.GateInViewModel;

public class LocationBindingImpl extends ButtonTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Only the VIN text view at slot 5 is listed by id here.
        sViewsWithIds.put(R.id.txt_vin, 5);
    }
    public final ConstraintLayout root;

    public LocationBindingImpl(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sViewsWithIds));
    }
    private LocationBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a() to bind everything, since each step there tests mask
                // 0x7.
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
    public void setViewModel(GateInViewModel ViewModel) {
        // Bit 0x2 marks the view model as replaced, so the next pass reads getLocation() from the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(7);
        super.d();
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Any field id other than 0 is ignored and reported as no change.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means bits set by a concurrent
            // setter after this point survive for the next pass.
            mDirtyFlags = 0;
        }
        boolean locationNotEmpty = false;
        java.lang.String viewModelLocationInfoLocation = null;
        LiveData viewModelLocation = null;
        RemoteLocation viewModelLocationInfo = null;
        GateInViewModel viewModel = this.mViewModel;
        int locationNotEmptyViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelLocationInfoVin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelLocation = viewModel.getLocation();
                }
                a(0, viewModelLocation);


                if (viewModelLocation != null) {
                    viewModelLocationInfo = (RemoteLocation) viewModelLocation.getValue();
                }


                // Only null counts as empty. A RemoteLocation whose location or VIN is null still
                // enables the button and shows the views.
                locationNotEmpty = (viewModelLocationInfo) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(locationNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (viewModelLocationInfo != null) {
                    viewModelLocationInfoLocation = viewModelLocationInfo.getLocation();
                    viewModelLocationInfoVin = viewModelLocationInfo.getVin();
                }
            // Example: a non-null location gives VISIBLE. Null gives INVISIBLE, which hides the
            // title and value but keeps their layout space.
            locationNotEmptyViewVISIBLEViewINVISIBLE = ((locationNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(locationNotEmpty);
            this.titleView.setVisibility(locationNotEmptyViewVISIBLEViewINVISIBLE);
            // With a null location, the value and footer receive null strings because the getters
            // above are skipped.
            p.a.a.a.a_2.a(this.valueView, viewModelLocationInfoLocation);
            this.valueView.setVisibility(locationNotEmptyViewVISIBLEViewINVISIBLE);
            p.a.a.a.a_2.a(this.footerView, viewModelLocationInfoVin);
        }
    }
    // bit 0x1: location LiveData changed, 0x2: view model set, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
