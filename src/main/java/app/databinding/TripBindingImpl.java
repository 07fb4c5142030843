/*
 * Binds a trip form's dropdown to the trip list of a suggestion item. Setting the suggestion, or a
 * change in the observed trips LiveData reported through onFieldChange, sets a dirty bit and
 * schedules a rebind. executeBindings then reads the current list and registers the LiveData
 * observer again. It enables the dropdown only when the list has entries and shows a no-trailer
 * hint when the list is empty. Only the hint and enabled state are bound; the list items
 * themselves are not put into the dropdown here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvaro.vits.R;

public class TripBindingImpl extends AutoCompleteBinding3  {

    /**
     * Slot 0 is the root and slot 1 is mapped without an id entry. The highest slot is 8, hence
     * the nine-slot array below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_left, 2);
        sViewsWithIds.put(R.id.line_right, 3);
        sViewsWithIds.put(R.id.txt_trailer, 4);
        sViewsWithIds.put(R.id.txt_trip, 5);
        sViewsWithIds.put(R.id.spn_trip, 6);
        sViewsWithIds.put(R.id.rclv_vin, 7);
        sViewsWithIds.put(R.id.btn_complete, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private TripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, slot 0, which holds the trips LiveData.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The dropdown comes from slot 1 through the parent constructor. It is the only child view
        // this binding writes to.
        this.dropdown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in the 0x7 mask, so the first pass computes the hint and the enabled state.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setSuggestion(@Nullable app.trip.SuggestionItem Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the trips LiveData registered in executeBindings. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return markTrailersDirty(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the list dirty. It sets 0x1 and returns true, so a rebind follows.
     */
    public final boolean markTrailersDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.trip.SuggestionItem suggestion = mSuggestion;
        // Any of the three bits recomputes everything, because there is a single output group.
        long suggestionDirty = dirtyFlags & 0x7L;
        java.util.List<java.lang.String> tripsValue = null;
        java.lang.String hint = null;
        boolean hasTrips = false;

        if (suggestionDirty != 0) {
            androidx.lifecycle.LiveData<java.util.List<java.lang.String>> trips;
            if (suggestion != null) {
                trips = suggestion.getTrips();
            } else {
                trips = null;
            }
            // Registering on each pass moves the observer to the current suggestion's LiveData, or
            // drops it when there is no suggestion.
            updateLiveDataRegistration(0, trips);
            if (trips != null) {
                tripsValue = trips.getValue();
            }
            // A null suggestion, LiveData or list counts as empty. Example: ["T1"] has size 1, so
            // hasTrips is true; an empty or null list leaves it false.
            if ((tripsValue != null ? tripsValue.size() : 0) > 0) {
                hasTrips = true;
            }
            if (suggestionDirty != 0) {
                if (hasTrips) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            // an empty list disables the field and shows a hint instead
            hint = hasTrips ? "" : this.dropdown.getResources().getString(R.string.no_trailer);
        }
        // Example: with no trips, the dropdown gets the no_trailer hint and is disabled. With any
        // trips, the hint is cleared to an empty string and the field is enabled.
        if ((dirtyFlags & 0x7L) != 0) {
            this.dropdown.setHint(hint);
            this.dropdown.setEnabled(hasTrips);
        }
    }
    // dirty flags: 0x1 trips list, 0x2 suggestion, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
