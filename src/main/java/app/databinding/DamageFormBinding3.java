/*
 * Binds a damage-entry form to a GmDamageViewModel and an editable flag through a long bit mask of
 * pending changes. The two setters and the two LiveData change handlers record a change by setting
 * a bit under a lock on this. a() copies and clears the mask, recomputes only the values whose
 * bits are set, and writes them to the views. The vin3 LiveData decides whether the save button,
 * km field and seven spinners are enabled. otherSelected shows or hides the remark field, and
 * editable shows or hides the point spinner and severity label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.damage.gm.viewmodel.GmDamageViewModel;
import com.pelvaro.vits.R;

public class DamageFormBinding3 extends ItemFormBinding {

    /**
     * Maps the listed view ids to slots 12 to 21 of the 22-slot array built in the public
     * constructor; slots 0 to 11 are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line_left_2, 12);
        VIEW_IDS.put(R.id.line_right_2, 13);
        VIEW_IDS.put(R.id.txt_location, 14);
        VIEW_IDS.put(R.id.txt_zone, 15);
        VIEW_IDS.put(R.id.txt_parts, 16);
        VIEW_IDS.put(R.id.txt_point, 17);
        VIEW_IDS.put(R.id.txt_severity, 18);
        VIEW_IDS.put(R.id.txt_code, 19);
        VIEW_IDS.put(R.id.txt_remark, 20);
        VIEW_IDS.put(R.id.rclv_photo, 21);
    }

    public final RelativeLayout rootLayout;

    // dirty bits: 0x1 vin3, 0x2 otherSelected, 0x4 editable, 0x8 viewModel, 0x10 rebind everything
    public long dirtyFlags = -1L;

    /**
     * Collects the layout's views into a 22-element array through ViewDataBinding.a, with VIEW_IDS
     * giving the slot of each id it lists, then hands the array to the private constructor.
     */
    public DamageFormBinding3(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 22, VIEW_IDS));
    }

    /**
     * Passes slots to ItemFormBinding in that class's parameter order, for example slot 1 as the
     * save button, slot 11 as the km field and slot 21 as the photo list. localFieldCount is 2,
     * matching the two LiveData ids handled in a(int, Object, int).
     */
    private DamageFormBinding3(q.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.Button) bindings[1],
                (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[11],
                (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.Spinner) bindings[10],
                (android.widget.Spinner) bindings[8], (android.widget.Spinner) bindings[2], (android.widget.Spinner) bindings[5],
                (android.widget.Spinner) bindings[6], (android.widget.Spinner) bindings[7], (android.widget.Spinner) bindings[4],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[15]);
        // Clears the tag of every view taken from slots 0 to 11; the guidelines, labels and photo
        // list from slots 12 to 21 are left as they are.
        this.saveButton.setTag(null);
        this.remarkEdit.setTag(null);
        this.kmEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointSpinner.setTag(null);
        this.causeSpinner.setTag(null);
        this.codeSpinner.setTag(null);
        this.locationSpinner.setTag(null);
        this.partSpinner.setTag(null);
        this.severitySpinner.setTag(null);
        this.zoneSpinner.setTag(null);
        this.severityLabel.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        // Replaces the -1 from the field initializer with 0x10, so the first a() pass recomputes
        // every value.
        invalidateAll();
    }


    /**
     * Dispatches a change on a watched object by local field id: 0 is the vin3 LiveData and 1 the
     * otherSelected LiveData, as passed to a(0, ...) and a(1, ...) in a(). Any other id returns
     * false and marks nothing.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange0(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId);
            case 1:
                return onFieldChange1(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Marks vin3 dirty with bit 0x1 only for fieldId 0; any other fieldId returns false and leaves
     * the mask unchanged.
     */
    public final boolean onFieldChange0(
            androidx.lifecycle.MutableLiveData viewModelVin3,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same rule as onFieldChange0, but sets bit 0x2 for otherSelected.
     */
    public final boolean onFieldChange1(
            androidx.lifecycle.MutableLiveData viewModelOtherSelected,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Overwrites the mask with 0x10 rather than ORing it in. Every test in a() includes 0x10, so
     * all three groups of views are refreshed and no pending bit is lost.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        d();
    }

    /**
     * Reports pending work while any bit is set on the field. The bits 0x20 and above that a()
     * adds are set only on its local copy, so they never keep this true.
     */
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
     * Stores the view model, then sets bit 0x8 under the same lock that a() uses to read and clear
     * the mask, so the change is never lost between passes, and only then calls a(3) and d(). Bit
     * 0x8 falls inside masks 0x19 and 0x1a, so both vin3 and otherSelected are reread.
     */
    @Override
    public void setViewModel(GmDamageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        a(3);
        super.d();
    }

    /**
     * Same pattern as setViewModel, with bit 0x4 and a(4). Bit 0x4 is tested only by mask 0x14, so
     * only the editable-driven visibility is recomputed.
     */
    @Override
    public void setEditable(java.lang.Boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        a(4);
        super.d();
    }

    /**
     * Runs one binding pass. It takes and clears the mask in one locked step, then works from the
     * local copy, so bits that setters or handlers set in the meantime stay on the field for the
     * next pass.
     */
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int databindingMapUtilEditableViewVISIBLEViewGONE = 0;
        java.lang.Boolean editable = this.editable;
        int databindingMapUtilOtherSelectedViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelVin3Null = false;
        boolean inputEnabled = false;
        java.lang.String viewModelVin3Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVin3 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOtherSelected = null;
        java.lang.Boolean viewModelOtherSelectedValue = null;
        GmDamageViewModel viewModel = this.viewModel;
        boolean androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean = false;

        // Mask 0x14 is editable (0x4) or rebind (0x10). The boolean from
        // ViewDataBinding.a(editable) picks VISIBLE or GONE; for example, true gives VISIBLE, and
        // the point spinner and severity label are shown.
        if ((dirtyFlags & 0x14L) != 0) {
            androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean = ViewDataBinding.a(editable);
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read editable ? View.VISIBLE : View.GONE
            databindingMapUtilEditableViewVISIBLEViewGONE = androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean ? View.VISIBLE : View.GONE;
        }

        // Mask 0x1b covers vin3, otherSelected, viewModel and rebind. Inside it, 0x19 (vin3,
        // viewModel, rebind) refreshes vin3 and 0x1a (otherSelected, viewModel, rebind) refreshes
        // otherSelected. Example: a vin3 change alone gives 0x1, which passes 0x19 but not 0x1a,
        // so only the enabled state is rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vin3
                    viewModelVin3 = viewModel.getVin();
                }
                // Called even when viewModelVin3 is null, so with no view model, local field 0 is
                // handed null. Id 0 is the one a(int, Object, int) routes to onFieldChange0 and
                // bit 0x1.
                a(0, viewModelVin3);


                if (viewModelVin3 != null) {
                    // read viewModel.vin3.getValue()
                    viewModelVin3Value = viewModelVin3.getValue();
                }
                // A null view model, a null LiveData and a LiveData holding null all leave the
                // value null, and each of these disables the inputs.
                viewModelVin3Null = viewModelVin3Value == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelVin3Null) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // inputs are enabled only once a vin3 value is present
                inputEnabled = !viewModelVin3Null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherSelected
                    viewModelOtherSelected = viewModel.getOtherSelected();
                }
                // Local field 1 receives the otherSelected LiveData, or null, matching the id that
                // routes to onFieldChange1.
                a(1, viewModelOtherSelected);


                if (viewModelOtherSelected != null) {
                    // read viewModel.otherSelected.getValue()
                    viewModelOtherSelectedValue = viewModelOtherSelected.getValue();
                }
                // This variable is reused here for otherSelected. The editable visibility was
                // already taken from it in the step above, so the reuse does not change that
                // result.
                androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean = ViewDataBinding.a(viewModelOtherSelectedValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.otherSelected.getValue() ? View.VISIBLE : View.INVISIBLE
                databindingMapUtilOtherSelectedViewVISIBLEViewINVISIBLE = androidUtilBooleanTrueDatabindingMapUtilOtherSelectedBoolean ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Writes the enabled state to the save button, km field and seven spinners. The remark
        // field is not in this list and is controlled only by visibility.
        if ((dirtyFlags & 0x19L) != 0) {
            this.saveButton.setEnabled(inputEnabled);
            this.kmEdit.setEnabled(inputEnabled);
            this.pointSpinner.setEnabled(inputEnabled);
            this.causeSpinner.setEnabled(inputEnabled);
            this.codeSpinner.setEnabled(inputEnabled);
            this.locationSpinner.setEnabled(inputEnabled);
            this.partSpinner.setEnabled(inputEnabled);
            this.severitySpinner.setEnabled(inputEnabled);
            this.zoneSpinner.setEnabled(inputEnabled);
        }
        // Only the remark field follows otherSelected, and it uses INVISIBLE rather than GONE, so
        // its space in the layout is kept while hidden.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.remarkEdit.setVisibility(databindingMapUtilOtherSelectedViewVISIBLEViewINVISIBLE);
        }
        // Uses GONE, so a non-editable form removes the point spinner and severity label from the
        // layout entirely instead of leaving blank space.
        if ((dirtyFlags & 0x14L) != 0) {
            this.pointSpinner.setVisibility(databindingMapUtilEditableViewVISIBLEViewGONE);
            this.severityLabel.setVisibility(databindingMapUtilEditableViewVISIBLEViewGONE);
        }
    }
}
