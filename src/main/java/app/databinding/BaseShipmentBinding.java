/*
 * Abstract base for a shipment count form that keeps the two count text views and leaves
 * setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shipment.ShipmentViewModel;

public abstract class BaseShipmentBinding extends ViewDataBinding {

    public final TextView countText;
    public final TextView totalText;
    public ShipmentViewModel viewModel;

    /**
     * txtCount is stored as countText and txtTotal as totalText; the button, spinner, title and
     * divider views are not stored in this class.
     */
    public BaseShipmentBinding(Object bindingComponent, View root, int localFieldCount, Button sendButton, Spinner txtShipment, TextView txtCountTitle, TextView txtCount, TextView txtShipmentTitle, TextView txtTotalTitle, TextView txtTotal, View vLine1, View vLine2) {
        super(bindingComponent, root, localFieldCount);
        this.countText = txtCount;
        this.totalText = txtTotal;
    }

    public abstract void setViewModel(ShipmentViewModel viewModel);
}
