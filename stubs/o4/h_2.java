// Stand-in for Room database (WorkManager internals)
package o4;

import android.database.Cursor;

public class h_2 extends db.Database {
    public void b() {
        checkThread();
    }

    public Cursor g(i query) {
        return query(query);
    }
}
