/*
 * Exposes live lists of shipments and of the loading items for one shipment, and builds a deferred
 * deletion of a shipment, all through the AppDB in the appDb field. The empty constructor leaves
 * every field unset, so appDb must be assigned before use. getDb holds the null check that the two
 * list methods repeat inline. The delete callback takes the loading DAO and the shipment DAO from
 * the same database and only touches it when the callback runs.
 */
package app.damage.sync;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.shipping.data.Shipment;
import app.shipping.data.ShipmentDao;
import app.shipping.data.VSLoadingDao;
import app.shipping.data.VSLoadingItem;

import com.pelvaro.vits.db.AppDB;

import java.util.List;

import u.u.c.h;

public final class ShipmentRepository {

  public ApiClient apiClient;
  public AppDB appDb;
  public ErrorMapper errorHelper;
  public Application application;

  public ShipmentRepository() {
  }

  /**
   * Returns appDb, or never returns normally when it is null.
   */
  public final AppDB getDb() {
    AppDB appDB = this.appDb;
    if (appDB != null) {
      return appDB;
    } else {
      h.b("db");
      throw null;
    }
  }

  public final LiveData<List<Shipment>> getAllItems() {
    AppDB appDB = this.appDb;
    if (appDB != null) {
      return ((VSLoadingDao) appDB.vsLoadingDao()).getShipments();
    }
    h.b("db");
    throw null;
  }

  /**
   * The id is handed unchanged to the loading DAO's per-shipment item query.
   */
  public final LiveData<List<VSLoadingItem>> getItemsByFacility(long facilityId) {
    AppDB appDB = this.appDb;
    if (appDB != null) {
      return ((VSLoadingDao) appDB.vsLoadingDao()).getItemsByShipment(facilityId);
    }
    h.b("db");
    throw null;
  }

  public final s.a.b deleteShipment(Shipment item) {
    if (item == null) {
      h.a("item");
      throw null;
    }

    s.a.b completable = s.a.b.d(new s.a.u.a_2() {
      @Override
      public final void run() {
        // getDb is called once per DAO, so a null appDb fails at this first call before any
        // deletion starts.
        VSLoadingDao dao = getDb().vsLoadingDao();
        Shipment shipment = item;
        ShipmentDao shipmentDao = getDb().shipmentDao();
        VSLoadingDao daoImpl = (VSLoadingDao) dao;
        // the delete runs inside a database transaction
        daoImpl.db.beginTransaction();
        try {
          q.y.w_2.a(daoImpl, shipment, shipmentDao);
          // Reached only when the delete call returns without throwing; if it throws,
          // endTransaction runs without this mark and the changes are rolled back.
          daoImpl.db.setTransactionSuccessful();
        } finally {
          daoImpl.db.endTransaction();
        }
      }
    });

    h.a(completable, "Completable.fromAction {\u2026item, db.shipmentDao()) }");
    return completable;
  }
}
