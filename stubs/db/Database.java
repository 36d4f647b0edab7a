// Stand-in for Room database (WorkManager internals)
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Database {
    public SQLiteDatabase db;

    public void checkThread() {
    }

    /** Runs the query with its bound arguments. */
    public Cursor query(Query query) {
        return db.rawQuery(query.sql, query.args);
    }
}
