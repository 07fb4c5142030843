// Adapter: androidx.room.RoomSQLiteQuery (no public constructor) under its obfuscated name q.v.k, a wrapper that is
// itself a SupportSQLiteQuery: static a(String,int) = acquire, a(int) = bindNull, a(int,long) = bindLong,
// a(int,String) = bindString, b() = release.
package q.v;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class k implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private k(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static k a(String sql, int argumentCount) {
        return new k(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void a(int index) {
        query.bindNull(index);
    }

    public void a(int index, long value) {
        query.bindLong(index, value);
    }

    public void a(int index, String value) {
        query.bindString(index, value);
    }

    public void b() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
