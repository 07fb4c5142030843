/*
 * Abstract ViewDataBinding base that keeps a DamageViewModel reference and six of the views it is
 * handed, for a subclass to fill from that view model. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores remarkEdit and five
 * TextViews as final fields. setViewModel is left abstract, and getViewModel returns whatever
 * mViewModel holds, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.yard.handlers.DamageViewModel;

public abstract class DamageDetailBinding extends ViewDataBinding {
    /**
     * Assigned by DamageDetailBindingImpl.setViewModel and read back by getViewModel.
     */
    public DamageViewModel mViewModel;
    public final EditText remarkEdit;
    public final TextView areaText;
    public final TextView posText;
    public final TextView severityText;
    public final TextView typeText;
    public final TextView vinText;

    public DamageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar,
                               Button completeButton, EditText remarkEdit, EditText repairRemarkEdit,
                               Guideline lineLeft1, Guideline lineLeft2, Guideline lineRight, Guideline lineRight2,
                               Spinner repairTypeSpinner, TextView areaLabel, TextView areaText, TextView posLabel,
                               TextView posText, TextView remarkLabel, TextView repairRemarkLabel,
                               TextView repairTypeLabel, TextView severityLabel, TextView severityText,
                               TextView typeLabel, TextView typeText, TextView vinLabel, TextView vinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEdit = remarkEdit;
        this.areaText = areaText;
        this.posText = posText;
        this.severityText = severityText;
        this.typeText = typeText;
        this.vinText = vinText;
    }

    public DamageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DamageViewModel viewModel);
}
