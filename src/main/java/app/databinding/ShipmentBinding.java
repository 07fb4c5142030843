/*
 * Binds a shipment form to a VelsaRenViewModel, where three LiveData values (shipment info,
 * shipment number and scan count) feed the title, footer and detail texts and the submit button's
 * enabled state. Observer callbacks and setViewModel only set bits in dirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * LiveData whose mask matched, and writes the matching views. Bits 1, 2 and 4 mark the three
 * LiveData values, bit 8 a new view model and bit 16 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.velsaren.VelsaRenViewModel;

import com.pelvaro.vits.R;

public class ShipmentBinding extends SpinnerFormBinding  {

    /**
     * Static table from view id to slot in the 11-entry bindings array; slots 0 to 4 are not
     * listed here, and slot 0 becomes rootLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    static {
        viewIndexes.put(R.id.line_left, 5);
        viewIndexes.put(R.id.line_right, 6);
        viewIndexes.put(R.id.txt_shipment, 7);
        viewIndexes.put(R.id.spn_shipment, 8);
        viewIndexes.put(R.id.txt_vin, 9);
        viewIndexes.put(R.id.txt_post_pdi_count, 10);
    }

    public ShipmentBinding(q.k.e bindingComponent, View root) {
        // maps the layout's views to their binding indexes
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 11, viewIndexes));
    }

    private ShipmentBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData registrations 0 to 2
        // in executeBindings and the three cases in onFieldChange.
        super(bindingComponent, root, 3
              , (Button) bindings[3]
              , (Guideline) bindings[5]
              , (Guideline) bindings[6]
              , (Spinner) bindings[8]
              , (TextView) bindings[4]
              , (TextView) bindings[10]
              , (TextView) bindings[2]
              , (TextView) bindings[7]
              , (TextView) bindings[9]
              , (TextView) bindings[1]
              );
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding as a keyed tag on the root view, then invalidateAll schedules the
        // first full binding pass.
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(VelsaRenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 falls inside all three masks 0x19, 0x1a and 0x1c, so a new view model makes
            // the next pass re-read every LiveData and write every bound view.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit has not yet been consumed by executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 marks the scan count dirty (bit 4) and reports the change as handled; any
     * other id returns false and sets nothing.
     */
    public final boolean onChangeScanCount(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 16 alone lies in every mask used by executeBindings,
            // so dropping other pending bits loses no refresh.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the shipment info dirty (bit 1); other ids return false.
     */
    public final boolean onChangeShipmentInfo(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Only field id 0 marks the shipment number dirty (bit 2); other ids return false.
     */
    public final boolean onChangeShipmentNo(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 is shipment info, 1
        // shipment number, 2 scan count.
        switch (localFieldId) {
            case 0 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeShipmentInfo(fieldId);
            }
            case 1 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeShipmentNo(fieldId);
            }
            case 2 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeScanCount(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VelsaRenViewModel viewModel = this.viewModel;
        Integer countN = null;
        String countF = null;
        String shipmentInfoF;
        String shipmentNoF;
        boolean countNGZ;

        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData shipmentInfo;
                if (viewModel != null) {
                    shipmentInfo = viewModel.getShipmentInfo();
                } else {
                    shipmentInfo = null;
                }
                // Registering under local field 0 routes later changes of this LiveData to
                // onFieldChange case 0; with no view model, null is passed and the slot holds
                // nothing.
                updateLiveDataRegistration(0, shipmentInfo);

                if (shipmentInfo != null) {
                    shipmentInfoF = (String) shipmentInfo.getValue();
                } else {
                    shipmentInfoF = null;
                }
            } else {
                shipmentInfoF = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData shipmentNo;
                if (viewModel != null) {
                    shipmentNo = viewModel.getShipmentNo();
                } else {
                    shipmentNo = null;
                }
                updateLiveDataRegistration(1, shipmentNo);

                if (shipmentNo != null) {
                    shipmentNoF = (String) shipmentNo.getValue();
                } else {
                    shipmentNoF = null;
                }
            } else {
                shipmentNoF = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData count;
                if (viewModel != null) {
                    count = viewModel.getScanCount();
                } else {
                    count = null;
                }
                updateLiveDataRegistration(2, count);

                if (count != null) {
                    countN = (Integer) count.getValue();
                }
                // String concatenation turns a missing count into the text "null", and a count of
                // 5 into "5".
                countF = ("" + countN);

                // safeUnbox maps null to 0, so a missing count or 0 leaves submit disabled, while
                // 1 or more enables it.
                countNGZ = ViewDataBinding.safeUnbox(countN) > 0;
            } else {
                countNGZ = false;
            }
        } else {
            shipmentInfoF = null;
            shipmentNoF = null;
            countNGZ = false;
        }
        // Each view is written only when its own mask matched, so the null or false placeholders
        // set in the other branches are never applied.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.submitButton.setEnabled(countNGZ);
            p.a.a.a.a_2.a(this.detailText, countF);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            p.a.a.a.a_2.a(this.titleText, shipmentInfoF);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            p.a.a.a.a_2.a(this.footerText, shipmentNoF);
        }
    }

}
