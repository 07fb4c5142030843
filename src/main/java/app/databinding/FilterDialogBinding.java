/*
 * Declares the binding base for a date-range filter layout. The constructor receives the layout's
 * views (two date fields, guidelines, a container, labels and a background view) but forwards only
 * the component, root and local field count to the superclass. The view model is kept in a plain
 * field behind a setter and getter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ViewDataBinding {

    public FilterDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                  EditText etFromDate, EditText etToDate, Guideline gBottom, Guideline gTop,
                                  ConstraintLayout layFilter, TextView textView18, TextView textView19,
                                  TextView textView20, TextView textView21, View viewLoginBg) {
        super(bindingComponent, root, localFieldCount);
    }

    // the layout's one variable (not read by any expression)
    protected app.maintenance2.MaintenanceViewModel mFrgmVM;

    public void setFrgmVM(app.maintenance2.MaintenanceViewModel frgmVM) {
        this.mFrgmVM = frgmVM;
    }

    public app.maintenance2.MaintenanceViewModel getFrgmVM() {
        return mFrgmVM;
    }
}
