/*
 * Pushes the shipment chosen in the spinner into the fragment's view model.
 */
package app.shipment;

import app.binding.ViewIds;
import app.shipping.data.Shipment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final ExportVesselFragment fragment;

    public SpinnerSelectListener(ExportVesselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's selected item rather than position. A null or non-Shipment item is
        // ignored and the previous selection stays. onNothingSelected likewise changes nothing.
        Spinner spinner = (Spinner) fragment.findCachedViewById(ViewIds.spn_shipment);
        Object selectedItem = spinner.getSelectedItem();
        Shipment shipment = selectedItem instanceof Shipment ? (Shipment) selectedItem : null;
        if (shipment != null) {
            fragment.getFrgmVM().selectShipment(shipment);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
