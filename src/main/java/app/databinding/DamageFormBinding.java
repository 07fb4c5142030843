/*
 * Abstract binding for a damage entry form whose only state is the view model in mVm, reached
 * through a plain setter and getter. The constructor accepts the form's edit texts, spinner,
 * labels, guidelines and root but stores none of them, so no view can be reached through this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DamageFormBinding extends ViewDataBinding {
    // the layout's vm variable (no expression reads it)
    public app.loadplan.LoadPlanViewModel mVm;

    /**
     * Only assigns the field. Unlike the setters in the Impl classes, it sets no dirty flag and
     * makes no further call.
     */
    public void setVm(app.loadplan.LoadPlanViewModel vm) {
        mVm = vm;
    }

    public app.loadplan.LoadPlanViewModel getVm() {
        return mVm;
    }

    public DamageFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDamage2
        , android.widget.EditText etFuelLevel
        , android.widget.EditText etOdometer
        , android.widget.EditText etOther
        , android.widget.EditText etPartCode
        , android.widget.EditText etPartCode8
        , android.widget.EditText etState2
        , android.widget.EditText etState3
        , android.widget.EditText etState4
        , android.widget.EditText etState8
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.Spinner spinner
        , android.widget.TextView textView
        , android.widget.TextView textView10
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
