/*
 * Declares inserting loading items and observing the ones for a given VIN.
 */
package app.shipping.data;

import java.util.List;

public interface PmsLoadingItemDao {
    s.a.b insert(PmsLoadingItem... items);

    s.a.h<List<PmsLoadingItem>> observeByVin(String vin);
}
