/*
 * Abstract binding for the item_dynamic_switch layout that keeps a grid, a switch and a label; it
 * declares no binding variables, only view fields and an inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

public abstract class ItemDynamicSwitchBinding extends ViewDataBinding {

    // views
    public final androidx.gridlayout.widget.GridLayout loutCheck;
    public final android.widget.Switch swiValue;
    public final android.widget.TextView tvName;

    /**
     * Keeps gridLayout as loutCheck, switchView as swiValue and labelText as tvName; the two
     * guidelines are accepted and dropped.
     */
    public ItemDynamicSwitchBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline lineLeft
        , androidx.gridlayout.widget.GridLayout gridLayout
        , android.widget.Switch switchView
        , android.widget.TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loutCheck = gridLayout;
        this.swiValue = switchView;
        this.tvName = labelText;
    }
    /**
     * Inflates R.layout.item_dynamic_switch through ViewDataBinding.a and casts the result to this
     * type, so that layout must produce an ItemDynamicSwitchBinding.
     */
    public static ItemDynamicSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemDynamicSwitchBinding) ViewDataBinding.a(inflater, R.layout.item_dynamic_switch, root, attachToRoot, q.k.f.b);
    }

}
