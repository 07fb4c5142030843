/*
 * Holds the editable value field and name label of a dynamic text row, and inflates that row's
 * layout. The guidelines and grid reach the constructor but are not kept, so callers can reach
 * only edValue and tvName.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DynamicTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText edValue;
    @NonNull
    public final android.widget.TextView tvName;

    public DynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.EditText edtValue
        , @NonNull androidx.constraintlayout.widget.Guideline centerGuide
        , @NonNull androidx.constraintlayout.widget.Guideline rightGuide
        , @NonNull androidx.gridlayout.widget.GridLayout grid
        , @NonNull android.widget.TextView txtName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edValue = edtValue;
        this.tvName = txtName;
    }
    /**
     * Inflates item_dynamic_text with the default binding component. The cast succeeds only if the
     * binding created for that layout is this type or a subclass of it; otherwise it throws
     * ClassCastException.
     */
    public static app.databinding.DynamicTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToViewGroup) {
        return (app.databinding.DynamicTextBinding)ViewDataBinding.inflateInternal(inflater, com.pelvaro.vits.R.layout.item_dynamic_text, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
