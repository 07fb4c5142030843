/*
 * Drives a list screen from a view model's item list and loading flag, both observed as LiveData.
 * Setting the view model, or a change in either LiveData reported through onFieldChange, sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the flags,
 * recomputes only the groups whose bits are set, and writes the visibilities and the title. The
 * item count decides the list and empty-text visibility, while the loading flag decides the
 * progress bar, the container and the title.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvaro.vits.R;

public class MaintenanceBindingImpl2 extends app.databinding.ListScreenBinding  {

    /**
     * Only the two guidelines have id entries here. Slots 1 to 5 and the root in slot 0 are mapped
     * without one. Slot 7 is the highest, hence the array size of 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left, 6);
        sViewsWithIds.put(R.id.line_right, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MaintenanceBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private MaintenanceBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the items LiveData and slot 1 for the
        // loading LiveData. These match the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Resets each bound view's tag to null before the root is tagged with this binding.
        this.container.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        this.textInputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the rebind-all bit 0x8, which lies inside both the 0xd and 0xe masks, so the next
     * pass recomputes every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.maintenance.dialog.DialogListMaintenanceModuleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData and slot 1 is the loading LiveData, as registered in
        // executeBindings. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return markTripsDirty(fieldId);
            case 1 :
                return markLoadingDirty(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the items dirty. It sets bit 0x1 and returns true, so a rebind
     * follows.
     */
    public final boolean markTripsDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like markTripsDirty but sets bit 0x2, the bit for the loading LiveData.
     */
    public final boolean markLoadingDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.maintenance.dialog.DialogListMaintenanceModuleVM viewModel = mViewModel;
        int containerVisibility = 0;
        int progressBarVisibility;
        int listViewVisibility;
        int textViewVisibility;
        java.lang.String title;

        // Any of the four bits starts the computation. The progress bar defaults to GONE (8) and
        // becomes VISIBLE (0) only while loading.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers items, view model and rebind all, so a loading change alone leaves the
            // item branch skipped.
            long tripsDirty = dirtyFlags & 0xdL;
            progressBarVisibility = 8;
            if (tripsDirty != 0) {
                androidx.lifecycle.LiveData viewModelTrips;
                if (viewModel != null) {
                    viewModelTrips = viewModel.getItems();
                } else {
                    viewModelTrips = null;
                }
                // Registers slot 0 again on each pass, so the observer follows whichever LiveData
                // the current model returns. A null model unregisters it.
                updateLiveDataRegistration(0, viewModelTrips);
                java.util.List tripsValue;
                if (viewModelTrips != null) {
                    tripsValue = (java.util.List) viewModelTrips.getValue();
                } else {
                    tripsValue = null;
                }
                // A null model, LiveData or list counts as zero items.
                int tripsSize;
                if (tripsValue != null) {
                    tripsSize = tripsValue.size();
                } else {
                    tripsSize = 0;
                }
                // Example: with 3 items, the list is VISIBLE and the empty text GONE. With 1 item,
                // both the list and the text are GONE. With 0 items, the list is GONE and the text
                // VISIBLE.
                boolean moreThanOneTrip = tripsSize > 1;
                boolean hasTrips = tripsSize > 0;
                if (tripsDirty != 0) {
                    dirtyFlags |= moreThanOneTrip ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= hasTrips ? 0x2000L : 0x1000L;
                }
                // the list shows only with more than one entry, the empty text only with none
                listViewVisibility = moreThanOneTrip ? 0 : 8;
                textViewVisibility = hasTrips ? 8 : 0;
            } else {
                listViewVisibility = 0;
                textViewVisibility = 0;
            }
            // 0xe covers loading, view model and rebind all.
            long loadingDirty = dirtyFlags & 0xeL;
            if (loadingDirty != 0) {
                androidx.lifecycle.LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so an unset flag
                // reads as not loading.
                boolean viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if (loadingDirty != 0) {
                    if (viewModelLoadingValue) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                    }
                }
                if (viewModelLoadingValue) {
                    progressBarVisibility = 0;
                }
                // The title switches between the loading string and the ready string. The view's
                // resources are used only to reach the string table.
                title = this.textInputEditText.getResources().getString(
                        viewModelLoadingValue ? R.string.maintenance_loading : R.string.maintenance);
                // While loading, the container becomes INVISIBLE (4) and keeps its space.
                // Otherwise it stays VISIBLE (0).
                if (viewModelLoadingValue) {
                    containerVisibility = 4;
                }
            } else {
                title = null;
                progressBarVisibility = 0;
            }
        } else {
            listViewVisibility = 0;
            textViewVisibility = 0;
            title = null;
            progressBarVisibility = 0;
        }
        // The container, progress bar and title are written only when a loading-related bit is
        // set, so a change to the items alone leaves them as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, title);
        }
        // The list and empty text are written only for item-related bits, so a change to loading
        // alone does not touch them.
        if ((dirtyFlags & 0xdL) != 0) {
            this.listView.setVisibility(listViewVisibility);
            this.textView.setVisibility(textViewVisibility);
        }
    }
    // dirty flags: 0x1 trips, 0x2 loading, 0x4 view model, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
