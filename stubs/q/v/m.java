// Adapter: androidx.room.SharedSQLiteStatement under its obfuscated name q.v.m: createQuery = c().
package q.v;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class m extends SharedSQLiteStatement {
    public m(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
