/*
 * Abstract binding for a layout with a button, a spinner and a text view; its constructor forwards
 * the three base arguments and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {
    public SpinnerBinding(Object bindingComponent, View root, int localFieldCount, Button button, Spinner spinnerType, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
