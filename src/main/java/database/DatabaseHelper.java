/*
 * Keeps one SQLiteOpenHelper for adblock.db at schema version 1, tied to the current application
 * object.
 */
package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import valnonix.apps.vd.application.MyApplication;

/** The ad-block database: filter list subscriptions. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;
    private final MyApplication application;

    private DatabaseHelper(MyApplication application) {
        super(application, "adblock.db", null, 1);
        this.application = application;
    }

    /** The database of the running application. */
    public static synchronized DatabaseHelper getInstance() {
        // The helper is rebuilt when MyApplication.getInstance() returns a different object than
        // the one it was built with, so the returned helper is always bound to the current
        // application.
        if (instance == null || instance.application != MyApplication.getInstance()) {
            instance = new DatabaseHelper(MyApplication.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when adblock.db does not exist yet. Because id is an INTEGER PRIMARY KEY,
        // SQLite assigns it when an insert leaves it out.
        db.execSQL("CREATE TABLE adblock_subscriptions (id INTEGER PRIMARY KEY, name TEXT, attribution TEXT, url TEXT,"
                + " lastUpdateTime INTEGER, expireTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
