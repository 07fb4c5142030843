/*
 * Gives read access to the loading items of a shipment and builds a deferred deletion of a
 * shipment, both through the AppDB held in the public db field. The empty constructor leaves db
 * and apiClient unset, so db must be assigned before any method is called. A null db makes each
 * path end in a thrown exception instead of returning. The delete work sits in a callback and does
 * not touch the database until that callback runs.
 */
package app.damage.sync;

import androidx.lifecycle.LiveData;

import app.api.ApiClient;
import app.shipping.data.PmsLoadingItem;
import app.shipping.data.PmsLoadingItemDao;
import app.shipping.data.PmsLoadingItemDaoImpl;
import app.shipping.data.PmsShipment;
import app.shipping.data.PmsShipmentDao;

import com.pelvaro.vits.db.AppDB;

import java.util.List;

import u.u.c.h;

public final class ShipmentDeliveryRepository {

  public ApiClient apiClient;
  public AppDB db;

  public ShipmentDeliveryRepository() {
  }

  /**
   * The id is passed unchanged to the loading-item DAO's query by shipment id, and that DAO's live
   * data is returned as is.
   */
  public final LiveData<List<PmsLoadingItem>> getShipmentsByFacility(long facilityId) {
    AppDB appDb = this.db;
    if (appDb != null) {
      return ((PmsLoadingItemDaoImpl)appDb.pmsLoadingItemDao()).observeByShipmentId(facilityId);
    } else {
      h.b("db");
      throw null;
    }
  }

  /**
   * A null shipment is rejected before anything is built; otherwise this method only creates the
   * callback and does no database work itself.
   */
  public final s.a.b deleteShipment(PmsShipment shipment) {
    if (shipment == null) {
      h.a("shipment");
      throw null;
    } else {
      s.a.b it = s.a.b.d(new s.a.u.a_2() {
        @Override
        public final void run() {
          AppDB appDb = ShipmentDeliveryRepository.this.db;
          if (appDb == null) {
            h.b("db");
            throw null;
          }
          PmsLoadingItemDao dao = appDb.pmsLoadingItemDao();
          PmsShipment pmsShipment = shipment;
          // db is read and null-checked a second time, so a field cleared between the two reads
          // still fails here rather than later.
          AppDB shipmentDb = ShipmentDeliveryRepository.this.db;
          if (shipmentDb == null) {
            h.b("db");
            throw null;
          }
          PmsShipmentDao pmsShipmentDao = shipmentDb.pmsShipmentDao();
          // The cast reaches the implementation's database field; a DAO of any other class would
          // fail here with a ClassCastException.
          PmsLoadingItemDaoImpl daoImpl = (PmsLoadingItemDaoImpl) dao;
          // the delete runs inside a database transaction
          daoImpl.database.c();
          try {
            q.y.w_2.a(daoImpl, pmsShipment, pmsShipmentDao);
            daoImpl.database.m();
          } finally {
            daoImpl.database.e();
          }
        }
      });
      h.a(it, "Completable.fromAction {\u2026pmsShipmentDao())\n      }");
      return it;
    }
  }
}
