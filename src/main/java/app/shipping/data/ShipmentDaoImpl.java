/*
 * Reads and writes the Shipment table. The constructor builds an INSERT OR REPLACE object and a
 * DELETE-by-id object from SQL strings and binding code. insert runs the first between
 * database.c(), m() and e() inside a Callable. observeAll returns the LiveData from
 * database.g().a, fed by a Callable that maps cursor rows to Shipment objects.
 */
package app.shipping.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShipmentDaoImpl implements ShipmentDao {
    public final q.v.i database;
    public final q.v.c insertionAdapter;
    public final q.v.b deletionAdapter;

    public ShipmentDaoImpl(q.v.i database) {
        this.database = database;
        this.insertionAdapter = new q.v.c(database) {
            @Override
            public String c() {
                // The vesselName field goes to the column vessel_name, and that same column name
                // must be used in the query and the cursor lookup below.
                return "INSERT OR REPLACE INTO `Shipment`(`id`,`shipmentNo`,`vessel_name`,`voyage`) VALUES (?,?,?,?)";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                // Binds id, shipmentNo, vessel name and voyage at positions 1 to 4, in column-list
                // order; each null string takes the index-only call.
                Shipment value = (Shipment) item;
                statement.a(1, value.id);
                String shipmentNo = value.shipmentNo;
                if (shipmentNo == null) {
                    statement.a(2);
                } else {
                    statement.a(2, shipmentNo);
                }
                if (value.getVesselName() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.getVesselName());
                }
                if (value.getVoyage() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, value.getVoyage());
                }
            }
        };
        this.deletionAdapter = new q.v.b(database) {
            @Override
            public String c() {
                return "DELETE FROM `Shipment` WHERE `id` = ?";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                statement.a(1, ((Shipment) item).id);
            }
        };
    }

    public s.a.b insert(final Shipment... shipments) {
        // Runs only when this Callable is called; m() follows a normal return of the adapter, and
        // e() runs in every case.
        return s.a.b.a(new Callable<Object>() {
            @Override
            public Object call() {
                ShipmentDaoImpl.this.database.c();
                try {
                    ShipmentDaoImpl.this.insertionAdapter.a(shipments);
                    ShipmentDaoImpl.this.database.m();
                    return null;
                } finally {
                    ShipmentDaoImpl.this.database.e();
                }
            }
        });
    }

    public LiveData<List<Shipment>> observeAll() {
        // Sorted by vessel name, then by voyage within each vessel, both ascending.
        final q.v.k query = q.v.k.a("SELECT * FROM Shipment ORDER BY vessel_name ASC, voyage ASC", 0);
        return this.database.g().a(new String[]{"Shipment"}, false, new Callable<List<Shipment>>() {
            @Override
            public List<Shipment> call() {
                Cursor cursor = q.v.p.a_2.a(ShipmentDaoImpl.this.database, query, false);
                try {
                    // Each column position is looked up once by name before the loop and reused
                    // for every row.
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int shipmentNoIndex = p.a.a.a.a_2.a(cursor, "shipmentNo");
                    int vesselNameIndex = p.a.a.a.a_2.a(cursor, "vessel_name");
                    int voyageIndex = p.a.a.a.a_2.a(cursor, "voyage");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new Shipment(cursor.getLong(idIndex), cursor.getString(shipmentNoIndex), cursor.getString(vesselNameIndex), cursor.getString(voyageIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even if building a Shipment throws.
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
