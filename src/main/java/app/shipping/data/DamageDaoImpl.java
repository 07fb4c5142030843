/*
 * Maps DamageItem objects to and from the DamageItem table. The constructor builds insert, delete
 * and update statement objects from SQL strings and binding code, and keeps only the insert one in
 * a field. observeByType builds a one-parameter LIKE query and binds the type. It then hands
 * database.g().a a Callable that reads the cursor into DamageItem objects, and returns the
 * LiveData it gets back.
 */
package app.shipping.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DamageDaoImpl implements DamageDao {
    public final q.v.i database;
    public final q.v.c insertionAdapter;

    public DamageDaoImpl(q.v.i database) {
        this.database = database;
        this.insertionAdapter = new q.v.c(database) {
            @Override
            public void a(q.x.a.f statement, Object item) {
                // Binding follows the column order in c(): id at 1, then code, type and detail; a
                // null string takes the one-argument call that passes only the index.
                DamageItem value = (DamageItem) item;
                statement.a(1, (long) value.id);
                String code = value.code;
                if (code == null) {
                    statement.a(2);
                } else {
                    statement.a(2, code);
                }
                String type = value.type;
                if (type == null) {
                    statement.a(3);
                } else {
                    statement.a(3, type);
                }
                String detail = value.detail;
                if (detail == null) {
                    statement.a(4);
                } else {
                    statement.a(4, detail);
                }
            }

            @Override
            public String c() {
                // With OR REPLACE, a row that clashes on a unique key is replaced rather than
                // causing a failure.
                return "INSERT OR REPLACE INTO `DamageItem`(`id`,`code`,`type`,`detail`) VALUES (?,?,?,?)";
            }
        };
        // The delete and update adapters are created but not kept.
        new q.v.b(database) {
            @Override
            public void a(q.x.a.f statement, Object item) {
                statement.a(1, (long) ((DamageItem) item).id);
            }

            @Override
            public String c() {
                return "DELETE FROM `DamageItem` WHERE `id` = ?";
            }
        };
        new q.v.b(database) {
            @Override
            public void a(q.x.a.f statement, Object item) {
                DamageItem value = (DamageItem) item;
                statement.a(1, (long) value.id);
                String code = value.code;
                if (code == null) {
                    statement.a(2);
                } else {
                    statement.a(2, code);
                }
                String type = value.type;
                if (type == null) {
                    statement.a(3);
                } else {
                    statement.a(3, type);
                }
                String detail = value.detail;
                if (detail == null) {
                    statement.a(4);
                } else {
                    statement.a(4, detail);
                }
                // The id is bound twice: position 1 sets it and position 5 feeds the WHERE clause,
                // so the row updated is the one with the item's own id.
                statement.a(5, (long) value.id);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `DamageItem` SET `id` = ?,`code` = ?,`type` = ?,`detail` = ? WHERE `id` = ?";
            }
        };
    }

    public LiveData<List<DamageItem>> observeByType(String type) {
        final q.v.k query = q.v.k.a("SELECT * FROM DamageItem WHERE type LIKE ? ORDER BY code", 1);
        if (type == null) {
            query.a(1);
        } else {
            // The type is used as a LIKE pattern, so % and _ in it act as wildcards, and SQLite's
            // default LIKE ignores ASCII case: "dent" also matches "DENT".
            query.a(1, type);
        }
        return this.database.g().a(new String[]{"DamageItem"}, false, new Callable<List<DamageItem>>() {
            @Override
            public List<DamageItem> call() {
                Cursor cursor = q.v.p.a_2.a(DamageDaoImpl.this.database, query, false);
                try {
                    // Each column is looked up by name once, before the loop, and the returned
                    // ints are then used as Cursor column indexes for every row.
                    int idIndex = p.a.a.a.a_2.a(cursor, "id");
                    int codeIndex = p.a.a.a.a_2.a(cursor, "code");
                    int typeIndex = p.a.a.a.a_2.a(cursor, "type");
                    int detailIndex = p.a.a.a.a_2.a(cursor, "detail");
                    // The list is sized to the row count up front; no rows gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new DamageItem(cursor.getInt(idIndex), cursor.getString(codeIndex), cursor.getString(typeIndex), cursor.getString(detailIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor on every path, including when building a row throws.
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
