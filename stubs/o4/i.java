// Stand-in for Room RoomSQLiteQuery (WorkManager internals)
package o4;

public class i extends db.Query {
    i(int count, String sql) {
        super(count, sql);
    }

    /**
     * This always allocates a new query, unlike Room, which reuses pooled queries.
     */
    public static i c(int count, String sql) {
        return new i(count, sql);
    }

    public void f(int index) {
        bindNull(index);
    }

    public void g(int index, String value) {
        bindString(index, value);
    }

    public void h() {
        release();
    }
}
