/*
 * Reads and writes the PMSShipment table. The constructor builds an INSERT OR REPLACE object and a
 * DELETE-by-id object from SQL strings and binding code. insert wraps the first in a Callable that
 * runs it between database.c(), m() and e(). Both observe methods build a query with no
 * parameters, pass it in a Callable that maps cursor rows to PmsShipment objects, and return the
 * LiveData from database.g().a.
 */
package app.shipping.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PmsShipmentDaoImpl implements PmsShipmentDao {
    public final q.v.i database;
    public final q.v.c insertionAdapter;
    public final q.v.b deletionAdapter;

    public PmsShipmentDaoImpl(q.v.i database) {
        this.database = database;
        this.insertionAdapter = new q.v.c(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `PMSShipment`(`id`,`shipmentNo`) VALUES (?,?)";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                // Binds id at 1 and shipmentNo at 2, in the order of the column list in c(); a
                // null number takes the index-only call.
                PmsShipment value = (PmsShipment) item;
                statement.a(1, value.id);
                String shipmentNo = value.shipmentNo;
                if (shipmentNo == null) {
                    statement.a(2);
                } else {
                    statement.a(2, shipmentNo);
                }
            }
        };
        this.deletionAdapter = new q.v.b(database) {
            @Override
            public String c() {
                return "DELETE FROM `PMSShipment` WHERE `id` = ?";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                statement.a(1, ((PmsShipment) item).id);
            }
        };
    }

    public s.a.b insert(final PmsShipment... shipments) {
        // Nothing is written when insert returns; the body runs only when this Callable is called.
        return s.a.b.a(new Callable<Object>() {
            @Override
            public Object call() {
                // m() is reached only if the adapter call returns normally, while e() in the
                // finally runs on every path, including when binding or the statement throws.
                PmsShipmentDaoImpl.this.database.c();
                try {
                    PmsShipmentDaoImpl.this.insertionAdapter.a(shipments);
                    PmsShipmentDaoImpl.this.database.m();
                    return null;
                } finally {
                    PmsShipmentDaoImpl.this.database.e();
                }
            }
        });
    }

    public LiveData<List<PmsShipment>> observeLoadedShipments() {
        // The subquery keeps only shipments whose id appears as a shipmentId in PMSVSLoadingItem;
        // a shipment with no loading rows is left out, and one with many loading rows is not
        // repeated.
        final q.v.k query = q.v.k.a("SELECT * FROM PMSShipment WHERE id in (SELECT DISTINCT shipmentId FROM PMSVSLoadingItem) ORDER BY shipmentNo DESC", 0);
        // Both tables are listed because the result depends on each of them.
        return this.database.g().a(new String[]{"PMSShipment", "PMSVSLoadingItem"}, false, new Callable<List<PmsShipment>>() {
            @Override
            public List<PmsShipment> call() {
                Cursor cursor = q.v.p.a_2.a(PmsShipmentDaoImpl.this.database, query, false);
                try {
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int shipmentNoIndex = p.a.a.a.a_2.a(cursor, "shipmentNo");
                    // The list is sized to the row count; no rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PmsShipment(cursor.getLong(idIndex), cursor.getString(shipmentNoIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even when a row fails to map.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.b();
            }
        });
    }

    public LiveData<List<PmsShipment>> observeAll() {
        // Returns every shipment, sorted by shipment number with the highest first.
        final q.v.k query = q.v.k.a("SELECT * FROM PMSShipment ORDER BY shipmentNo DESC", 0);
        return this.database.g().a(new String[]{"PMSShipment"}, false, new Callable<List<PmsShipment>>() {
            @Override
            public List<PmsShipment> call() {
                Cursor cursor = q.v.p.a_2.a(PmsShipmentDaoImpl.this.database, query, false);
                try {
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int shipmentNoIndex = p.a.a.a.a_2.a(cursor, "shipmentNo");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PmsShipment(cursor.getLong(idIndex), cursor.getString(shipmentNoIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.b();
            }
        });
    }
}
