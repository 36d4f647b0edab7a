// Stand-in for Room RoomSQLiteQuery (WorkManager internals)
package db;

public class Query {
    public final String sql;
    public final String[] args;

    protected Query(int count, String sql) {
        this.sql = sql;
        this.args = new String[count];
    }

    public static Query acquire(int count, String sql) {
        return new Query(count, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * Empty here, while Room returns the query to its shared pool.
     */
    public void release() {
    }
}
