/*
 * Declares inserting shipments and two LiveData lists: all shipments, and only those that have
 * loading items.
 */
package app.shipping.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PmsShipmentDao {
    s.a.b insert(PmsShipment... shipments);

    LiveData<List<PmsShipment>> observeLoadedShipments();

    LiveData<List<PmsShipment>> observeAll();
}
