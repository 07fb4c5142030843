/*
 * Binds the cell_pdi layout by holding its TextInputLayout and a bindable PDIItem, with a concrete
 * subclass implementing setItem. Callers get an instance through the static inflate factory.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

@SuppressWarnings("unchecked")
public abstract class PdiCellBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pdiInput;
    // variables
    @Bindable
    public com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM.PDIItem mItem;

    public PdiCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.google.android.material.textfield.TextInputLayout pdiInput
        ) {
        // The superclass stores the root view and local field count before the view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.pdiInput = pdiInput;
    }
    public abstract void setItem(@Nullable com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM.PDIItem Item);
    public static app.databinding.PdiCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToViewGroup) {
        // The cast relies on the binding that inflateInternal creates for R.layout.cell_pdi being
        // a subclass of this type.
        return (app.databinding.PdiCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_pdi, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
