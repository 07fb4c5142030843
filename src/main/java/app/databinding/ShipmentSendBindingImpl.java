/*
 * Shows two counts from the ExportVSPMSVM view model as text: shipmentCount goes into valueText
 * and updatedCount into labelText. Four bits in dirtyFlags track what changed: 0x1 for
 * shipmentCount's value, 0x2 for updatedCount's value, 0x4 for a new view model and 0x8 for
 * invalidateAll. The dispatcher routes LiveData changes to onChangeCount or onChangeTotal, which
 * set their bit. The no-argument a() takes and clears the bits under the lock and recomputes only
 * the side whose mask matches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

public class ShipmentSendBindingImpl extends ButtonSpinnerBinding  {

    /**
     * Slots 0 to 2 are absent from this map; the constructor takes slot 0 as the root layout.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // one bit per observed field or variable; -1 marks everything as dirty
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.txt_shipment, 3);
        VIEW_ID_MAP.put(R.id.spn_shipment, 4);
        VIEW_ID_MAP.put(R.id.vLine1, 5);
        VIEW_ID_MAP.put(R.id.txt_count, 6);
        VIEW_ID_MAP.put(R.id.vLine2, 7);
        VIEW_ID_MAP.put(R.id.txt_total, 8);
        VIEW_ID_MAP.put(R.id.btn_send, 9);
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

    /**
     * Overwrites pending bits with 0x8, which lies in both 0xd and 0xe, so the next a() refreshes
     * both texts.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        d();
    }

    @Override
    public void setViewModel(app.ui.listfactory.ExportVSPMSVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        switch(localFieldId) {
            case 0 : {
                LiveData viewModelShipmentCount = (LiveData) observable;
                return onChangeCount(fieldId);
            }
            case 1 : {
                LiveData viewModelUpdatedCount = (LiveData) observable;
                return onChangeTotal(fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change; it sets 0x1, which among a()'s inner masks only 0xd includes.
     */
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, which only the 0xe mask includes, so only labelText gets rewritten.
     */
    public final boolean onChangeTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public ShipmentSendBindingImpl(q.k.e bindingComponent, View root) {
        // 10 is one more than the highest slot, 9, cast by the private constructor.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 10, VIEW_ID_MAP));
    }
    private ShipmentSendBindingImpl(q.k.e bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void a() {
        // Snapshot and clear happen in one locked step, so changes arriving during the pass set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShipmentCount = null;
        java.lang.String stringValueOfViewModelShipmentCountGetValue = null;
        int viewModelUpdatedCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpdatedCount = null;
        app.ui.listfactory.ExportVSPMSVM viewModel = mViewModel;
        java.lang.Integer viewModelShipmentCountGetValue = null;
        java.lang.Integer viewModelUpdatedCountGetValue1 = null;
        java.lang.String stringValueOfViewModelShipmentCountGetValue1 = null;
        int viewModelShipmentCountGetValue1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: if only updatedCount changed, dirtyFlags is 0x2; 0x2 &
            // 0xd is 0, so this block is skipped, while 0x2 & 0xe is 0x2, so the next block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shipmentCount
                        viewModelShipmentCount = viewModel.getShipmentCount();
                    }
                a(0, viewModelShipmentCount);


                    // A null model or value unboxes to 0, so the text becomes "0"; a value of 12
                    // gives "12".
                    if (viewModelShipmentCount != null) {
                        // read viewModel.shipmentCount.getValue()
                        viewModelShipmentCountGetValue = viewModelShipmentCount.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shipmentCount.getValue())
                viewModelShipmentCountGetValue1 = androidx.databinding.ViewDataBinding.a(viewModelShipmentCountGetValue);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shipmentCount.getValue()))
                stringValueOfViewModelShipmentCountGetValue1 = java.lang.String.valueOf(viewModelShipmentCountGetValue1);
            }
            // 0xe is 0x8|0x4|0x2, so only updatedCount's own bit or a full refresh reaches this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.updatedCount
                        viewModelUpdatedCount = viewModel.getUpdatedCount();
                    }
                a(1, viewModelUpdatedCount);


                    if (viewModelUpdatedCount != null) {
                        // read viewModel.updatedCount.getValue()
                        viewModelUpdatedCountGetValue1 = viewModelUpdatedCount.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updatedCount.getValue())
                viewModelUpdatedCountGetValue = androidx.databinding.ViewDataBinding.a(viewModelUpdatedCountGetValue1);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updatedCount.getValue()))
                stringValueOfViewModelShipmentCountGetValue = java.lang.String.valueOf(viewModelUpdatedCountGetValue);
            }
        }
        // Each text is written only when its own mask matched, so a change on one count never
        // rewrites the other view.
        if ((dirtyFlags & 0xeL) != 0) {

            p.a.a.a.a_2.a(this.labelText, stringValueOfViewModelShipmentCountGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            p.a.a.a.a_2.a(this.valueText, stringValueOfViewModelShipmentCountGetValue1);
        }
    }
}
