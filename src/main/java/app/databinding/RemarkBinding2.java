/*
 * Binds a view model's remark and vehicle LiveData to two text views on a constraint-layout
 * screen, using a long of dirty bits to decide which views a rebind must touch. Setters and change
 * callbacks only set bits. a() swaps the bits out under the lock, re-reads whichever LiveData its
 * masks select, registers each under local slot 0 or 1, and writes the values. The constructor
 * must run e() so that the first a() sees a nonzero mask and fills both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.fragment.pip_newEntry.NEWEntryVM;

public class RemarkBinding2 extends AbstractNewEntryBinding {

    /**
     * Maps layout ids to slots of the bindings array that the private constructor casts, so each
     * number here must match an index used there; for example, line_left at 3 becomes the first
     * Guideline argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line_left, 3);
        VIEW_IDS.put(R.id.line_right, 4);
        VIEW_IDS.put(R.id.txt_vin, 5);
        VIEW_IDS.put(R.id.txt_remark, 6);
        VIEW_IDS.put(R.id.edt_remark, 7);
        VIEW_IDS.put(R.id.btn_complete, 8);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the vehicle data changed, 0x2 the remark changed, 0x4 the view model was
     * replaced, and 0x8 a full rebind requested by e(). The initial -1 is overwritten by e()
     * before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public RemarkBinding2(q.k.e bindingComponent, View root) {
        // Asks for 9 slots, one more than the highest index (8) that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 9, VIEW_IDS));
    }
    private RemarkBinding2(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[8]
                , (EditText) bindings[7]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root view, and this cast requires the layout root to be a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        // Stores this binding on the root view under the q.k.l.a_2.dataBinding key, using
        // View.setTag(int, Object).
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Leaves only bit 0x8 set, which both the 0xd and 0xe masks in a() include, so the first
        // pass writes the title and the subtitle.
        e();
    }

    @Override
    public void setViewModel(NEWEntryVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model refreshes the remark and the VIN
            // together.
            dirtyFlags |= 0x4L;
        }
        a(7);
        super.d();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            // Any pending bit counts, including the 0x8 that e() leaves before the first a().
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeVehicle(int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    public void e() {
        synchronized(this) {
            // Assignment rather than OR: pending bits are replaced, but 0x8 is covered by both
            // masks, so nothing is skipped.
            dirtyFlags = 0x8L;
        }
        d();
    }

    private boolean onChangeRemark(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the vehicle LiveData and slot 1 the remark LiveData, matching the a(0,
        // …) and a(1, …) calls in a().
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle(fieldId);
            case 1 :
                return onChangeRemark(fieldId);
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means changes that arrive while views
            // are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NEWEntryVM viewModel = this.mViewModel;
        String viewModelRemarkGetValue = null;
        String viewModelVehicleVinGetValue;

        // Example: a remark change alone gives 0x2. Since 0x2 & 0xd is 0, the VIN is left alone,
        // while 0x2 & 0xe is nonzero, so the title is rewritten.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData viewModelVehicle;
                if (viewModel != null) {
                    // read viewModel.vehicle
                    viewModelVehicle = viewModel.getVehicleData();
                } else {
                    viewModelVehicle = null;
                }
                a(0, viewModelVehicle);
                NEWEntryVM.Vehicle viewModelVehicleValue;
                if (viewModelVehicle != null) {
                    // read viewModel.vehicle.getValue()
                    viewModelVehicleValue = (NEWEntryVM.Vehicle) viewModelVehicle.getValue();
                } else {
                    viewModelVehicleValue = null;
                }
                if (viewModelVehicleValue != null) {
                    // read viewModel.vehicle.getValue().getVin()
                    viewModelVehicleVinGetValue = viewModelVehicleValue.getVin();
                } else {
                    // A null view model, null LiveData or null Vehicle each end in a null VIN for
                    // the subtitle.
                    viewModelVehicleVinGetValue = null;
                }
            } else {
                viewModelVehicleVinGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData viewModelRemark;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemarkData();
                } else {
                    viewModelRemark = null;
                }
                a(1, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = (String) viewModelRemark.getValue();
                }
            }
        } else {
            viewModelVehicleVinGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The title gets the remark and the subtitle, below, gets the VIN.
            // viewModelRemarkGetValue stays null when the remark mask is clear, but this call is
            // skipped in that case.
            p.a.a.a.a_2.a(this.mTitleView, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            p.a.a.a.a_2.a(this.mSubtitleView, viewModelVehicleVinGetValue);
        }
    }
}
