/*
 * Holds the SQLite schema for downloads and hands out one writable database through the static
 * instance. Each constructor call records itself as instance, so db() reuses the helper built last
 * and builds one from the application only when none exists yet. Parts are keyed by the pair (id,
 * partId), so one download can have many parts, while downloads and manifest values have one row
 * per id.
 */
package app.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The downloads database: one row per download, its parts, and DASH manifest values. */
public final class PersistenceManager extends SQLiteOpenHelper {
    public static PersistenceManager instance;

    public PersistenceManager(Context context) {
        // The application context is kept rather than the caller's, and the file name and schema
        // version 1 are fixed here.
        super(context.getApplicationContext(), "downloads.db", null, 1);
        instance = this;
        store.ServiceLocator.reset();
    }

    /** The database of the running service, or of the application when no service made one. */
    public static synchronized SQLiteDatabase db() {
        if (instance == null) {
            new PersistenceManager(valnonix.apps.vd.application.MyApplication.getInstance());
        }
        // The first call opens the file and runs onCreate if the tables don't exist yet.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY, fileId INTEGER, request TEXT, path TEXT,"
                + " downloaded INTEGER, size INTEGER, resumeAllowed INTEGER, isDownloadFinished INTEGER, state INTEGER,"
                + " errorCode INTEGER, startTime INTEGER, endTime INTEGER)");
        db.execSQL("CREATE TABLE download_parts (id INTEGER, partId INTEGER, chunkStart INTEGER, chunkPos INTEGER,"
                + " chunkSize INTEGER, nextChunkOff INTEGER, downloaded INTEGER, PRIMARY KEY (id, partId))");
        db.execSQL("CREATE TABLE download_mpeg_dash_manifest_info (id INTEGER PRIMARY KEY, minBufferTime INTEGER, profiles TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
