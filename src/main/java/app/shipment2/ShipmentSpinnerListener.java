/*
 * Forwards spinner selections from VesselLoadingFragment to its view model, re-reading the
 * selection from the shipment spinner and only acting when that item is a Shipment.
 */
package app.shipment2;

import app.binding.ViewIds;
import app.shipping.data.Shipment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import u.u.c.h;

public final class ShipmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final VesselLoadingFragment owner;

    public ShipmentSpinnerListener(VesselLoadingFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // The adapter arguments are ignored; the selected item is read from the spinner found in
        // the owner's view, which must already exist.
        Spinner spinner = (Spinner) owner.requireView().findViewById(ViewIds.spn_shipment);
        h.a(spinner, "spn_shipment");
        Object item = spinner.getSelectedItem();
        // Any non-Shipment item, such as a placeholder entry, is turned into null and skipped.
        if (!(item instanceof Shipment)) {
            item = null;
        }
        Shipment shipment = (Shipment) item;
        if (shipment != null) {
            owner.getViewModel().selectShipment(shipment);
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
