// Adapter: androidx.room.EntityDeletionOrUpdateAdapter under its obfuscated name q.v.b: the real bind(statement, value)
// hands the statement on wrapped as q.x.a.f to a(f, value); createQuery = c(); a(T[]) = handleMultiple.
package q.v;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import q.x.a.f;

public abstract class b<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(f statement, T value);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        a(new f(statement), value);
    }

    public int a(T[] entities) {
        return handleMultiple(entities);
    }
}
