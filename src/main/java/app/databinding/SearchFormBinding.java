/*
 * Abstract binding for a form layout of edit texts, a spinner and labels, holding a
 * MaintenanceViewModel through a plain getter and setter pair.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBinding extends ViewDataBinding {

    /**
     * None of the passed views is stored in a field here; only the three base arguments go on to
     * the superclass.
     */
    public SearchFormBinding(Object bindingComponent, View root, int localFieldCount, EditText clientindEdit, EditText emailEdit, EditText passEditmblnum, EditText confirmpassEditdonotuse, Guideline guideline, Guideline guideline3, ConstraintLayout logodetailLay, Spinner spinnerType, TextView confirmpasslabeldonotuse, TextView linkTextView, TextView listidlabel, TextView listtypelable, TextView login, TextView tv_subtitle, TextView passwordlabeldonotuse, View view1) {
        super(bindingComponent, root, localFieldCount);
    }

    // the layout's one variable (not read by any expression)
    protected app.maintenance2.MaintenanceViewModel mFrgmVM;

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested by this call, so
     * nothing in the layout is refreshed by it alone.
     */
    public void setFrgmVM(app.maintenance2.MaintenanceViewModel frgmVM) {
        this.mFrgmVM = frgmVM;
    }

    public app.maintenance2.MaintenanceViewModel getFrgmVM() {
        return mFrgmVM;
    }
}
