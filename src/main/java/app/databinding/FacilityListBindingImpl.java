/*
 * Binds a FacilityViewModel's items and loading LiveData to a list screen, choosing view
 * visibilities and a message string. Change handlers and setViewModel OR bits into mDirtyFlags
 * under a lock: 1 for items, 2 for loading, 4 for a new view model, and 8 for a full refresh set
 * by e(). a() takes and clears those bits, then recomputes only the groups whose masks match: 13
 * for the item-driven views and 14 for the loading-driven ones. The constructor must set every
 * view field before e() requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.operations.facility.FacilityViewModel;

import com.pelvaro.vits.R;

import java.util.List;

public class FacilityListBindingImpl extends FacilityListBinding {

    /**
     * Maps the two guideline ids to slots 6 and 7 of the bindings array that the private
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 6);
        sViewsWithIds.put(R.id.line_right, 7);
    }

    public final ConstraintLayout mRoot;
    /**
     * Holds every bit until e() in the constructor replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public FacilityListBindingImpl(q.k.e bindingComponent, View root) {
        // Requests an array of 8 views from the root, which the private constructor casts slot by
        // slot to their view types.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private FacilityListBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Guideline) bindings[6], (Guideline) bindings[7], (RelativeLayout) bindings[2],
                (ListView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.container.setTag(null);
        this.listView.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Must run last, after every view field is assigned, because it marks everything dirty and
        // requests a pass.
        e();
    }

    public void e() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone falls inside both masks 13 and 14, so
            // the next a() recomputes every view.
            mDirtyFlags = 8L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            // Any pending bit, including the initial 8, means a binding pass is still due.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData and slot 1 is the loading LiveData, matching the ids a()
        // passes with them, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems(fieldId);
            case 1:
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        // Only fieldId 0 counts, and bit 1 selects the item-driven views through mask 13.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        // Bit 2 falls only inside mask 14, so a loading change redraws the container, progress bar
        // and message without touching the list or title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FacilityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model refreshes all five views and passes both
            // LiveData sources again.
            mDirtyFlags |= 4L;
        }
        a(3);
        super.d();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        int viewModelLoadingIsTrueInt0 = 0;
        LiveData viewModelItems = null;
        String viewModelLoadingIsTrueViewModelSelectedLoadingR0 = null;
        FacilityViewModel viewModel = mViewModel;
        boolean viewModelItemsIsSize2 = false;
        boolean viewModelLoadingIsTrue = false;
        LiveData viewModelLoading = null;
        int viewModelItemsIsSizeInt1 = 0;
        List viewModelItemsGetValue = null;
        int viewModelItemsIsSizeViewModelItemsIsSizeInt0VISIBLEGON = 0;
        int viewModelLoadingIsTrueViewModelSelectedLoadingGONEVISI = 0;
        boolean viewModelItemsIsSize0 = false;
        int viewModelItemsIsSizeIsLarge0 = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {
                viewModelItems = (viewModel != null) ? viewModel.getItems() : null;
                // Passed with slot 0, the id that a(int, Object, int) maps to item changes.
                a(0, viewModelItems);

                viewModelItemsGetValue = (viewModelItems != null) ? (List) viewModelItems.getValue() : null;

                // A null view model, a null LiveData or a null list leaves the size at 0, which
                // counts as empty.
                if (viewModelItemsGetValue!=null) {
                    viewModelItemsIsSizeInt1  = viewModelItemsGetValue.size();
                }
                viewModelItemsIsSize2 = (viewModelItemsIsSizeInt1 > 0);
                viewModelItemsIsSize0 = (viewModelItemsIsSizeInt1 > 0);
                if ((dirtyFlags & 13L) != 0) {
                    if (viewModelItemsIsSize2) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (viewModelItemsIsSize0) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // With 3 items, 3 > 0 makes the title GONE and the list VISIBLE, and with no items
                // the title shows while the list is GONE.
                viewModelItemsIsSizeViewModelItemsIsSizeInt0VISIBLEGON = viewModelItemsIsSize2 ?View.GONE:View.VISIBLE;
                viewModelItemsIsSizeIsLarge0 = viewModelItemsIsSize0 ? View.VISIBLE: View.GONE;
            }
            if ((dirtyFlags & 14L) != 0) {
                viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                a(1, viewModelLoading);

                Boolean viewModelLoadingGetValue = viewModelLoading != null ? (Boolean) viewModelLoading.getValue():null;
                // The nullable Boolean is reduced to a primitive by the base class helper.
                viewModelLoadingIsTrue = ViewDataBinding.a(viewModelLoadingGetValue);
                if ((dirtyFlags & 14L) != 0) {
                    if (viewModelLoadingIsTrue) {
                        dirtyFlags |= 32L | 512L;
                    } else {
                        dirtyFlags |= 16L | 256L;
                    }
                }
                if ((dirtyFlags & 14L) != 0) {
                    if (viewModelLoadingIsTrue) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                // While loading, the container is INVISIBLE, so it keeps its layout space, and the
                // progress bar is VISIBLE; otherwise the container shows and the progress bar is
                // GONE.
                viewModelLoadingIsTrueViewModelSelectedLoadingGONEVISI = viewModelLoadingIsTrue ?View.INVISIBLE:View.VISIBLE;
                viewModelLoadingIsTrueInt0 = viewModelLoadingIsTrue ?View.VISIBLE : View.GONE;
                // Switches the message between the facility_loading and facility strings, read
                // through the text view's resources.
                viewModelLoadingIsTrueViewModelSelectedLoadingR0 = this.messageText.getResources().getString(viewModelLoadingIsTrue?R.string.facility_loading:R.string.facility);
            }
        }
        // Views are written only when their mask matched, so defaults left by an unmatched branch
        // are never applied.
        if ((dirtyFlags & 14L) != 0) {
            this.container.setVisibility(viewModelLoadingIsTrueViewModelSelectedLoadingGONEVISI);
            this.progressBar.setVisibility(viewModelLoadingIsTrueInt0);
            p.a.a.a.a_2.a(this.messageText, viewModelLoadingIsTrueViewModelSelectedLoadingR0);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.listView.setVisibility(viewModelItemsIsSizeIsLarge0);
            this.titleText.setVisibility(viewModelItemsIsSizeViewModelItemsIsSizeInt0VISIBLEGON);
        }
    }
}
