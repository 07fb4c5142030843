// Adapter: androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name q.x.a.f, a wrapper of the real
// statement that Room hands to bind(): a(int) = bindNull, a(int,long) = bindLong, a(int,String) = bindString.
package q.x.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    private final SupportSQLiteStatement statement;

    public f(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }
}
