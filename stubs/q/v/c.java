// Adapter: androidx.room.EntityInsertionAdapter under its obfuscated name q.v.c: the real bind(statement, value)
// hands the statement on wrapped as q.x.a.f to a(f, value); createQuery = c(); a(T[]) / a(Iterable) = insert.
package q.v;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import q.x.a.f;

public abstract class c<T> extends EntityInsertionAdapter<T> {
    public c(RoomDatabase database) {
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

    public void a(T[] entities) {
        insert(entities);
    }

    public void a(Iterable<? extends T> entities) {
        insert(entities);
    }
}
