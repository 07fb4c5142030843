// Adapter: androidx.databinding.DataBindingUtil under its obfuscated name q.k.f: a(..) = inflate, field b = the default
// DataBindingComponent (sDefaultComponent; kept equal by DataBindingUtil.setDefaultComponent).
package q.k;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class f extends DataBindingUtil {
    /**
     * Unlike the real default, DataBindingUtil.setDefaultComponent does not change this field.
     */
    public static DataBindingComponent b = null;

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
