/*
 * Binds a printer list panel to a PrinterStatusVM through three observed LiveData values. The
 * status text fills subtitleText, a selected-state count shows or hides the action button and
 * content layout, and the paired-printer list shows either the list or titleText. Change
 * callbacks, setViewModel and initBindings set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and touches only the matching views. Bits: 1 status
 * text, 2 selected state, 4 paired printers, 8 view model replaced, 16 initial bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import java.util.List;

import app.ui.printer.PrinterStatusVM;
import bindings.adapters.view.common.BindingAdapters;
import support.binding.DataBindingComponent;
import support.binding.library.DataBindingTags;
import support.lifecycle.ObservableValue;

public class PrinterListBinding extends ListPanelBinding {

    /**
     * Slots 6 to 10 are found by id; slots 1 to 5 are not listed and are the views whose tags the
     * constructor clears, along with the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PrinterListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, viewIds));
    }

    // Views are looked up once and handed to the super constructor.
    private PrinterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach ListPanelBinding's constructor by position, so the order of these casts
        // decides which view each inherited field holds.
        super(bindingComponent, root, 3, (Button)bindings[5], (Guideline)bindings[6], (Guideline)bindings[7], (RelativeLayout)bindings[2], (ListView)bindings[4], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[1], (TextView)bindings[8], (View)bindings[10]);
        this.actionButton.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.itemsList.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        root.setTag(DataBindingTags.dataBinding, this);
        this.initBindings();
    }

    @Override
    public void setViewModel(PrinterStatusVM viewModel) {
        // Bit 8 is in all three masks, so the next pass re-reads every LiveData from the new model
        // and re-registers observers on them.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Reached for local field 2, the paired-printer list; bit 4 rebinds only the list and
     * titleText.
     */
    public final boolean onListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public void initBindings() {
        synchronized(this) {
            // Bit 16 is in every mask, so the first pass binds all views.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Reached for local field 1, the selected state; bit 2 rebinds the visibility of the action
     * button and the content layout.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 0, the status text; bit 1 rebinds only subtitleText.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration order in executeBindings: 0 status text, 1
        // selected state, 2 paired printers. Only fieldId 0 from these marks anything dirty.
        switch (localFieldId) {
            case 0: {
                LiveData localData = (LiveData)object;
                return this.onNameChanged(fieldId);
            }
            case 1: {
                LiveData localData = (LiveData)object;
                return this.onCountChanged(fieldId);
            }
            case 2: {
                LiveData localData = (LiveData)object;
                return this.onListChanged(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so changes that arrive during the update are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrinterStatusVM viewModel = this.viewModel;
        String viewModelSubtitleTxtFromLiveDataGetValue = null;
        int layoutCountVisibility = 0;
        int pairedPrintersVisibility = 0;
        int layoutCount = 0;
        int boolean1 = 0;
        // Mask 25 is bits 1, 8 and 16, mask 26 is bits 2, 8 and 16, and mask 28 is bits 4, 8 and
        // 16. With flags of 4 (only the list changed), just the paired-printer block runs.
        if ((dirtyFlags & 31L) != 0L) {
            int pairedPrintersPropertyBoolean1 = 0;
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<String> viewModelSubtitleTxt = viewModel != null ? viewModel.getStatusText() : null;
                this.updateLiveDataRegistration(0, viewModelSubtitleTxt);
                if (viewModelSubtitleTxt != null) {
                    viewModelSubtitleTxtFromLiveDataGetValue = viewModelSubtitleTxt.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                LiveData selectedState = viewModel != null ? viewModel.getSelectedState() : null;
                this.updateLiveDataRegistration(1, selectedState);
                // safeUnbox turns a missing value into 0, so a null or zero count hides the views.
                // For example, a value of 3 gives layoutCount 1 and visibility 0 (View.VISIBLE),
                // while 0 gives 8 (View.GONE).
                if (ViewDataBinding.safeUnbox(selectedState != null ? (Integer)selectedState.getValue() : null) > 0) {
                    layoutCount = 1;
                }
                if ((dirtyFlags & 26L) != 0L) {
                    dirtyFlags |= (layoutCount != 0 ? 256L : 128L);
                }
                layoutCountVisibility = layoutCount != 0 ? 0 : 8;
            }
            if ((dirtyFlags & 28L) != 0L) {
                LiveData pairedPrinters = viewModel != null ? viewModel.getPairedPrinters() : null;
                this.updateLiveDataRegistration(2, pairedPrinters);
                int pairedPrintersSize = 0;
                // A null LiveData or a null value counts as size 0.
                List pairedPrintersGetValue = pairedPrinters != null ? (List)pairedPrinters.getValue() : null;
                if (pairedPrintersGetValue != null) {
                    pairedPrintersSize = pairedPrintersGetValue.size();
                }
                if (pairedPrintersSize > 0) {
                    pairedPrintersPropertyBoolean1 = 1;
                }
                if ((dirtyFlags & 28L) != 0L) {
                    dirtyFlags |= (pairedPrintersPropertyBoolean1 != 0 ? 64L | 1024L : 32L | 512L);
                }
                // The list and titleText are opposites: with two paired printers the list is
                // VISIBLE (0) and titleText is GONE (8); with none, or no list, the list is GONE
                // and titleText is VISIBLE.
                pairedPrintersVisibility = pairedPrintersPropertyBoolean1 != 0 ? 0 : 8;
                boolean1 = pairedPrintersPropertyBoolean1 != 0 ? 8 : 0;
            }
        }
        if ((dirtyFlags & 26L) != 0L) {
            this.actionButton.setVisibility(layoutCountVisibility);
            this.contentLayout.setVisibility(layoutCountVisibility);
        }
        if ((dirtyFlags & 28L) != 0L) {
            this.itemsList.setVisibility(pairedPrintersVisibility);
            this.titleText.setVisibility(boolean1);
        }
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setText(this.subtitleText, viewModelSubtitleTxtFromLiveDataGetValue);
        }
    }

    static {
        viewIds.put(R.id.line_left, 6);
        viewIds.put(R.id.line_right, 7);
        viewIds.put(R.id.txt_title, 8);
        viewIds.put(R.id.txt_paired_printer_list, 9);
        viewIds.put(R.id.v_line, 10);
    }
}
