/*
 * Maps PmsLoadingItem objects to and from the PMSVSLoadingItem table, whose columns are id, vin,
 * shipmentId, updatedNumber and updatedTime. The constructor builds three statement holders on the
 * shared database object: insert-or-replace, update by id, and delete by shipment. The write path
 * puts a batch of items inside a Callable handed to s.a.b.a, so no SQL runs until that callable is
 * invoked. Each read path binds its parameter once, up front. Its Callable then runs the query,
 * reads the columns by name into new PmsLoadingItem objects and closes the cursor. One read path
 * returns LiveData keyed to the table name, and the other wraps its callable in an s.a.h.
 */
package app.shipping.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q.y.w_2;

public final class PmsLoadingItemDaoImpl implements PmsLoadingItemDao {
    /**
     * Every adapter, statement and query below is built against or run through this one database
     * object.
     */
    public final q.v.i database;
    public final q.v.c insertionAdapter;
    public final q.v.b updateAdapter;
    public final SharedSQLiteStatement deleteByShipmentStatement;

    public PmsLoadingItemDaoImpl(q.v.i database) {
        this.database = database;
        this.insertionAdapter = new q.v.c(database) {
            @Override
            public String c() {
                // The column order in this SQL fixes bind indexes 1 to 5 in a(). Under INSERT OR
                // REPLACE, a row whose id already exists is replaced instead of failing on the
                // conflict.
                return "INSERT OR REPLACE INTO `PMSVSLoadingItem`(`id`,`vin`,`shipmentId`,`updatedNumber`,`updatedTime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                PmsLoadingItem value = (PmsLoadingItem) item;
                statement.a(1, value.id);
                String vin = value.vin;
                // vin is the only field that gets a null check here, and a null vin goes through
                // the index-only overload rather than the string overload.
                if (vin == null) {
                    statement.a(2);
                } else {
                    statement.a(2, vin);
                }
                statement.a(3, value.getShipmentId());
                // updatedNumber is an int widened to long for binding, and the readers bring it
                // back with getInt.
                statement.a(4, (long) value.updatedNumber);
                statement.a(5, value.getUpdatedTime());
            }
        };
        this.updateAdapter = new q.v.b(database) {
            @Override
            public String c() {
                // The sixth placeholder repeats the id for the WHERE clause, so the row is matched
                // by its id and the id column is rewritten with that same value.
                return "UPDATE OR ABORT `PMSVSLoadingItem` SET `id` = ?,`vin` = ?,`shipmentId` = ?,`updatedNumber` = ?,`updatedTime` = ? WHERE `id` = ?";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                PmsLoadingItem value = (PmsLoadingItem) item;
                statement.a(1, value.id);
                String vin = value.vin;
                if (vin == null) {
                    statement.a(2);
                } else {
                    statement.a(2, vin);
                }
                statement.a(3, value.getShipmentId());
                statement.a(4, (long) value.updatedNumber);
                statement.a(5, value.getUpdatedTime());
                // Index 6 feeds the WHERE clause and carries the same id as index 1.
                statement.a(6, value.id);
            }
        };
        this.deleteByShipmentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every loading item that belongs to the one shipmentId bound to the
                // placeholder.
                return "DELETE FROM PMSVSLoadingItem WHERE shipmentId = ?";
            }
        };
    }

    // Writes the items through the insertion adapter (INSERT OR REPLACE): new rows and updated ones.
    public s.a.b insert(final PmsLoadingItem... items) {
        return s.a.b.a(new Callable<Object>() {
            @Override
            public Object call() {
                // c() comes before the write and e() sits in finally, so e() runs whether or not
                // the adapter throws. m() is reached only when the whole batch is written without
                // an exception.
                PmsLoadingItemDaoImpl.this.database.c();
                try {
                    PmsLoadingItemDaoImpl.this.insertionAdapter.a(items);
                    PmsLoadingItemDaoImpl.this.database.m();
                    return null;
                } finally {
                    PmsLoadingItemDaoImpl.this.database.e();
                }
            }
        });
    }

    public LiveData<List<PmsLoadingItem>> observeByShipmentId(long shipmentId) {
        // The second argument, 1, matches the single placeholder in the SQL.
        final q.v.k query = q.v.k.a("SELECT * FROM PMSVSLoadingItem WHERE shipmentId = ? ORDER BY vin ASC", 1);
        query.a(1, shipmentId);
        return this.database.g().a(new String[]{"PMSVSLoadingItem"}, false, new Callable<List<PmsLoadingItem>>() {
            @Override
            public List<PmsLoadingItem> call() {
                Cursor cursor = q.v.p.a_2.a(PmsLoadingItemDaoImpl.this.database, query, false);
                try {
                    // Columns are found by name, so the SELECT * column order does not affect the
                    // reads below.
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int vinIndex = p.a.a.a.a_2.a(cursor, "vin");
                    int shipmentIdIndex = p.a.a.a.a_2.a(cursor, "shipmentId");
                    int updatedNumberIndex = p.a.a.a.a_2.a(cursor, "updatedNumber");
                    int updatedTimeIndex = p.a.a.a.a_2.a(cursor, "updatedTime");
                    // getCount presizes the list, and a query with no matching rows returns an
                    // empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor arguments go in the order id, vin, shipmentId,
                        // updatedNumber, updatedTime.
                        arrayList.add(new PmsLoadingItem(cursor.getLong(idIndex), cursor.getString(vinIndex), cursor.getLong(shipmentIdIndex), cursor.getInt(updatedNumberIndex), cursor.getLong(updatedTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query is held by this callable, so b() is called on it only when the
                // callable itself is finalized.
                query.b();
            }
        });
    }

    public s.a.h<List<PmsLoadingItem>> observeByVin(String vin) {
        final q.v.k query = q.v.k.a("SELECT * FROM PMSVSLoadingItem WHERE vin = ?", 1);
        // A null vin uses the index-only overload, which mirrors how the insertion adapter binds a
        // null vin.
        if (vin == null) {
            query.a(1);
        } else {
            query.a(1, vin);
        }
        Callable<List<PmsLoadingItem>> callable = new Callable<List<PmsLoadingItem>>() {
            @Override
            public List<PmsLoadingItem> call() {
                Cursor cursor = q.v.p.a_2.a(PmsLoadingItemDaoImpl.this.database, query, false);
                try {
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int vinIndex = p.a.a.a.a_2.a(cursor, "vin");
                    int shipmentIdIndex = p.a.a.a.a_2.a(cursor, "shipmentId");
                    int updatedNumberIndex = p.a.a.a.a_2.a(cursor, "updatedNumber");
                    int updatedTimeIndex = p.a.a.a.a_2.a(cursor, "updatedTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PmsLoadingItem(cursor.getLong(idIndex), cursor.getString(vinIndex), cursor.getLong(shipmentIdIndex), cursor.getInt(updatedNumberIndex), cursor.getLong(updatedTimeIndex)));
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
        };
        // The callable was created just above, so this check never throws here.
        ObjectHelper.requireNonNull(callable, "callable is null");
        // The callable is wrapped in s.a.v.e.c.d and passed through w_2.a, and that result is what
        // is returned as s.a.h.
        return w_2.a((s.a.h) new s.a.v.e.c.d(callable));
    }
}
