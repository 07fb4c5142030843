/*
 * Reads and writes the RepairType table. The constructor builds an INSERT OR REPLACE statement
 * object, plus delete and update ones, from SQL strings and binding code. insert runs the first
 * between database.c(), m() and e() inside a Callable. observeAll hands a cursor-mapping Callable
 * to database.g().a and returns the LiveData list it gets back.
 */
package app.shipping.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RepairTypeDaoImpl implements RepairTypeDao {
    public final q.v.i database;
    public final q.v.c insertionAdapter;

    public RepairTypeDaoImpl(q.v.i database) {
        this.database = database;
        this.insertionAdapter = new q.v.c(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `RepairType`(`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                // The int id is widened to long for position 1; a null name takes the index-only
                // call at position 2.
                RepairType value = (RepairType) item;
                statement.a(1, (long) value.id);
                String name = value.name;
                if (name == null) {
                    statement.a(2);
                } else {
                    statement.a(2, name);
                }
            }
        };
        // The delete and update adapters are created but not kept.
        new q.v.b(database) {
            @Override
            public String c() {
                return "DELETE FROM `RepairType` WHERE `id` = ?";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                statement.a(1, (long) ((RepairType) item).id);
            }
        };
        new q.v.b(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `RepairType` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void a(q.x.a.f statement, Object item) {
                RepairType value = (RepairType) item;
                statement.a(1, (long) value.id);
                String name = value.name;
                if (name == null) {
                    statement.a(2);
                } else {
                    statement.a(2, name);
                }
                // Position 3 repeats the id for the WHERE clause, so the row updated is the one
                // whose id the item already carries.
                statement.a(3, (long) value.id);
            }
        };
    }

    public s.a.b insert(final RepairType... repairTypes) {
        // Deferred: nothing reaches the database until this Callable is called.
        return s.a.b.a(new Callable<Object>() {
            @Override
            public Object call() {
                RepairTypeDaoImpl.this.database.c();
                try {
                    RepairTypeDaoImpl.this.insertionAdapter.a(repairTypes);
                    // Skipped if the adapter throws; the finally still calls e().
                    RepairTypeDaoImpl.this.database.m();
                    return null;
                } finally {
                    RepairTypeDaoImpl.this.database.e();
                }
            }
        });
    }

    public LiveData<List<RepairType>> observeAll() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns, and callers should
        // not rely on that order.
        final q.v.k query = q.v.k.a("SELECT * FROM RepairType", 0);
        return this.database.g().a(new String[]{"RepairType"}, false, new Callable<List<RepairType>>() {
            @Override
            public List<RepairType> call() {
                Cursor cursor = q.v.p.a_2.a(RepairTypeDaoImpl.this.database, query, false);
                try {
                    // Columns are found by name once, before the loop; the ints are then used as
                    // Cursor indexes for each row.
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int nameIndex = p.a.a.a.a_2.a(cursor, "name");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new RepairType(cursor.getInt(idIndex), cursor.getString(nameIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor on every path, including a failed row.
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
