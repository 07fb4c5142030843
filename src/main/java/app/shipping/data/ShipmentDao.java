/*
 * Declares inserting shipments and observing all of them as a LiveData list.
 */
package app.shipping.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ShipmentDao {
    s.a.b insert(Shipment... shipments);

    LiveData<List<Shipment>> observeAll();
}
