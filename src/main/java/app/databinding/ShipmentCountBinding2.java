/*
 * Binds a VesselLoadingViewModel and an enabled flag to a shipment count screen. Four LiveData
 * sources (history log, scanned VIN, vehicle count and loaded count) feed text views, and the
 * loaded count and enabled flag also drive a confirm button and a visibility. Each input owns one
 * bit of dirtyFlags. Setters and change callbacks set bits under the object's lock, and a() takes
 * and clears them in one step, then re-reads and rewrites only the views whose bits were set.
 * Because dirtyFlags starts at -1, and e() sets the bit every check includes, the first pass fills
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.shipment2.VesselLoadingViewModel;
import com.pelvaro.vits.R;

public class ShipmentCountBinding2 extends AbstractStatusBinding {

    /**
     * Maps each layout view id to its slot in the bindings array the constructor reads; slots 0–6
     * have no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line_left, 7);
        VIEW_IDS.put(R.id.line_left_2, 8);
        VIEW_IDS.put(R.id.line_left_3, 9);
        VIEW_IDS.put(R.id.line_right, 10);
        VIEW_IDS.put(R.id.line_right_2, 11);
        VIEW_IDS.put(R.id.txt_shipment, 12);
        VIEW_IDS.put(R.id.spn_shipment, 13);
        VIEW_IDS.put(R.id.txt_vin, 14);
        VIEW_IDS.put(R.id.vLine1, 15);
        VIEW_IDS.put(R.id.txt_count, 16);
        VIEW_IDS.put(R.id.vLine2, 17);
        VIEW_IDS.put(R.id.txt_total, 18);
        VIEW_IDS.put(R.id.vLine3, 19);
        VIEW_IDS.put(R.id.txt_deck, 20);
        VIEW_IDS.put(R.id.edt_deck_value, 21);
        VIEW_IDS.put(R.id.txt_hold, 22);
        VIEW_IDS.put(R.id.edt_hold_value, 23);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 history log, 0x2 scanned VIN, 0x4 vehicle count, 0x8 loaded count, 0x10 enabled,
     * 0x20 view model, 0x40 full rebind; -1 sets them all, so c() reports pending work before any
     * setter runs.
     */
    public long dirtyFlags = -1L;

    public ShipmentCountBinding2(q.k.e bindingComponent, View root) {
        // The array has 24 slots because the highest index used, in VIEW_IDS and in the casts
        // below, is 23.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 24, VIEW_IDS));
    }
    private ShipmentCountBinding2(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (Button) bindings[3]
                , (EditText) bindings[21]
                , (EditText) bindings[23]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Spinner) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
        );
        this.mConfirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mStatusText.setTag(null);
        this.mDateText.setTag(null);
        this.mTimeText.setTag(null);
        this.mNameText.setTag(null);
        this.mNoteText.setTag(null);
        // Stores this binding on the root view under a keyed tag before e() marks everything
        // dirty, so the first rebind runs with all view fields assigned.
        root.setTag(q.k.l.a_2.dataBinding, this);
        e();
    }

    @Override
    public void setViewModel(VesselLoadingViewModel viewModel) {
        // The field is assigned before bit 0x20 is set, so a rebind that sees the bit reads the
        // new model, not the old one.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        a(7);
        super.d();
    }

    @Override
    public void setActive(Boolean enabled) {
        // Same order as setViewModel: store first, then raise bit 0x10.
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        a(6);
        super.d();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 and bits raised during a rebind
            // after the snapshot was taken.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only fieldId 0 marks the history log dirty; any other id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeHistoryLog(int fieldId) {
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
            // Assignment rather than OR is enough here, because 0x40 is part of every mask a()
            // tests (0x50, 0x61, 0x62, 0x64, 0x68, 0x6f), so each read and write branch runs.
            dirtyFlags = 0x40L;
        }
        d();
    }

    private boolean onChangeScannedVin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVehicleCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryLog(fieldId);
            case 1 :
                return onChangeScannedVin(fieldId);
            case 2 :
                return onChangeVehicleCount(fieldId);
            case 3 :
                return onChangeLoadedCount(fieldId);
        }
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.mEnabled;
        VesselLoadingViewModel viewModel = this.mViewModel;
        // 0x50 is the enabled bit plus the full-rebind bit; a new view model alone does not
        // recompute the visibility.
        long enabledFlags = dirtyFlags & 0x50L;
        int enabledVisibility;
        if (enabledFlags != 0L) {
            boolean enabledValue = ViewDataBinding.a(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= enabledValue ? 256L : 128L;
            }
            if (!enabledValue) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a false flag removes mTimeText from the
                // layout.
                enabledVisibility = 8;
            } else {
                enabledVisibility = 0;
            }
        } else {
            enabledVisibility = 0;
        }
        String loadedCountText = null;
        String viewModelScannedVinGetValue;
        boolean hasLoadedVehicles;
        String viewModelVehicleCountText;
        String viewModelHistoryLogGetValue;
        // 0x6f covers the four LiveData bits plus 0x20 and 0x40; swapping the view model re-reads
        // and re-registers all four sources.
        if ((dirtyFlags & 0x6fL) != 0L) {
            // 0x61 is the history-log bit plus view-model and full-rebind bits; the same pattern
            // with 0x2, 0x4 and 0x8 guards the next three reads.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData viewModelHistoryLog;
                if (viewModel != null) {
                    // read viewModel.historyLog
                    viewModelHistoryLog = viewModel.getHistoryLog();
                } else {
                    viewModelHistoryLog = null;
                }
                a(0, viewModelHistoryLog);
                if (viewModelHistoryLog != null) {
                    viewModelHistoryLogGetValue = (String) viewModelHistoryLog.getValue();
                } else {
                    viewModelHistoryLogGetValue = null;
                }
            } else {
                viewModelHistoryLogGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData viewModelScannedVin;
                if (viewModel != null) {
                    // read viewModel.scannedVin
                    viewModelScannedVin = viewModel.getScannedVin();
                } else {
                    viewModelScannedVin = null;
                }
                a(1, viewModelScannedVin);
                if (viewModelScannedVin != null) {
                    viewModelScannedVinGetValue = (String) viewModelScannedVin.getValue();
                } else {
                    viewModelScannedVinGetValue = null;
                }
            } else {
                viewModelScannedVinGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelVehicleCount;
                if (viewModel != null) {
                    // read viewModel.vehicleCount
                    viewModelVehicleCount = viewModel.getVehicleCount();
                } else {
                    viewModelVehicleCount = null;
                }
                a(2, viewModelVehicleCount);
                // For a vehicle count of 12 this yields "12"; the empty-string prefix only forces
                // a String result.
                viewModelVehicleCountText = "" + String.valueOf(ViewDataBinding.a(viewModelVehicleCount != null ? (Integer) viewModelVehicleCount.getValue() : null));
            } else {
                viewModelVehicleCountText = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<Integer> viewModelLoadedCount;
                if (viewModel != null) {
                    // read viewModel.loadedCount
                    viewModelLoadedCount = viewModel.getHasUpdated();
                } else {
                    viewModelLoadedCount = null;
                }
                a(3, viewModelLoadedCount);
                int loadedCount = ViewDataBinding.a(viewModelLoadedCount != null ? viewModelLoadedCount.getValue() : null);
                loadedCountText = String.valueOf(loadedCount);
                // A loaded count of 3 gives "3" and an enabled confirm button; 0 gives "0" and a
                // disabled one.
                hasLoadedVehicles = loadedCount != 0;
            } else {
                hasLoadedVehicles = false;
            }
        } else {
            loadedCountText = null;
            viewModelHistoryLogGetValue = null;
            viewModelVehicleCountText = null;
            viewModelScannedVinGetValue = null;
            hasLoadedVehicles = false;
        }
        // Each write block uses the same mask as its read block, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.mConfirmButton.setEnabled(hasLoadedVehicles);
            p.a.a.a.a_2.a(this.mStatusText, loadedCountText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            p.a.a.a.a_2.a(this.mDateText, viewModelHistoryLogGetValue);
        }
        // Uses the visibility computed from the enabled flag above, independent of the LiveData
        // branches.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.mTimeText.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            p.a.a.a.a_2.a(this.mNameText, viewModelVehicleCountText);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            p.a.a.a.a_2.a(this.mNoteText, viewModelScannedVinGetValue);
        }
    }
}
