/*
 * Abstract binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding and declares nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImportShipmentBinding extends ViewDataBinding {
    public ImportShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button importButton,
                                 Spinner shipmentSpinner, TextView shipmentText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
