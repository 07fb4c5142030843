/*
 * Abstract base for frame-style bindings whose constructor hands the component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, View appbar, FrameLayout holder) {
        super(bindingComponent, root, localFieldCount);
    }
}
