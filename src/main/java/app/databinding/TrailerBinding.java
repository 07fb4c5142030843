/*
 * Binds a trailer picker to a QuaroVoVM, where the trailer-number list from the view model decides
 * whether the dropdown is enabled and which hint it shows. Observer callbacks and setViewModel set
 * bits in dirtyFlags under the lock (1 list changed, 2 new view model, 4 full invalidate) and
 * request a rebind. executeBindings consumes them and, when any of the three is set, re-reads the
 * list and writes the dropdown's hint and enabled state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.quarovo.QuaroVoVM;

import com.pelvaro.vits.R;

import java.util.List;

public class TrailerBinding extends AutoCompleteBinding  {

    /**
     * Maps view ids to slots 2 to 5 of the 6-entry bindings array; slot 0 is the root layout and
     * slot 1 the AutoCompleteTextView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    static {
        viewIndexes.put(R.id.line_left, 2);
        viewIndexes.put(R.id.line_right, 3);
        viewIndexes.put(R.id.txt_trailer, 4);
        viewIndexes.put(R.id.btn_complete, 5);
    }

    public TrailerBinding(q.k.e bindingComponent, View root) {
        // maps the layout's views to their binding indexes
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, viewIndexes));
    }

    private TrailerBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // One observed local field: the trailer list, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
              , (AutoCompleteTextView) bindings[1]
              , (Button) bindings[5]
              , (Guideline) bindings[2]
              , (Guideline) bindings[3]
              , (TextView) bindings[4]
              );
        this.dropdown.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(QuaroVoVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies within mask 7, so a new view model makes the next pass re-read the list.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone, which mask 7 covers, so pending bits need not be kept.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the list dirty (bit 1); other ids return false.
     */
    public final boolean onChangeTrailers(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                q.p.q_2 observable = (q.p.q_2) object;
                return onChangeTrailers(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while the dropdown is being written
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuaroVoVM viewModel = this.viewModel;
        long changed = dirtyFlags & 7L;
        List trailerNoList = null;
        String hint = null;
        boolean hasTrailers = false;

        if (changed != 0L) {
            LiveData trailers;
            if (viewModel != null) {
                trailers = viewModel.getTrailerNos();
            } else {
                trailers = null;
            }
            // Registers the list as local field 0 so its updates reach onChangeTrailers; without a
            // view model, null is registered.
            updateLiveDataRegistration(0, trailers);

            if (trailers != null) {
                trailerNoList = (List) trailers.getValue();
            }
            // A null LiveData, null list and empty list all count as size 0. Three trailer numbers
            // give size 3 and enable the dropdown with an empty hint, while none disable it and
            // show the no_trailer string.
            if ((trailerNoList != null ? trailerNoList.size() : 0) > 0) {
                hasTrailers = true;
            }
            if (changed != 0L) {
                if (hasTrailers) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the dropdown only hints when there is nothing to choose
            hint = hasTrailers ? "" : this.dropdown.getResources().getString(R.string.no_trailer);
        }
        // When no bit in mask 7 was set, hint and hasTrailers keep their defaults and are not
        // applied.
        if ((dirtyFlags & 7L) != 0L) {
            this.dropdown.setHint(hint);
            this.dropdown.setEnabled(hasTrailers);
        }
    }

}
