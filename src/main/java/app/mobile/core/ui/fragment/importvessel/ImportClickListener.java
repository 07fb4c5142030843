/*
 * Handles the import button by reading the currently selected spinner item and, when it is a
 * Shipment, passing its id to the view model's importShipment, which queues an ImportShipmentTask.
 * Any other selection does nothing.
 */
package app.mobile.core.ui.fragment.importvessel;

import app.binding.ViewIds;
import app.shipping.data.Shipment;

import android.view.View;
import android.widget.Spinner;

import u.n;
import u.u.c.h;
import u.u.c.i;

public final class ImportClickListener extends i implements u.u.b.b {
    public final ImportVesselFragment fragment;

    public ImportClickListener(ImportVesselFragment importVesselFragment) {
        super(1);
        this.fragment = importVesselFragment;
    }

    @Override
    public Object a(Object obj) {
        if ((View) obj == null) {
            h.a("it");
            throw null;
        }
        Spinner spn_shipment = (Spinner) this.fragment._$_findCachedViewById(ViewIds.spn_shipment);
        h.a(spn_shipment, "spn_shipment");
        Object selectedItem = spn_shipment.getSelectedItem();
        // A null selection also fails instanceof, so an empty spinner leads to no import.
        if (!(selectedItem instanceof Shipment)) {
            selectedItem = null;
        }
        Shipment shipment = (Shipment) selectedItem;
        if (shipment != null) {
            this.fragment.getFrgmVM().importShipment(shipment.id);
        }
        return n.a;
    }
}
