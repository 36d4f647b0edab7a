/*
 * Caches each download's remote size and downloaded byte count by id. A record is loaded from the
 * downloads table on its first request, and every change is written straight back through
 * ServiceLocator.WRITER. All methods synchronize on the tracker, so a record is read at most once
 * until remove drops it.
 */
package store;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

/** Size and bytes done of each download, cached over the downloads table. */
public final class ProgressTracker {
    private final HashMap<Long, Record> records = new HashMap<>();

    public static final class Record {
        /**
         * -1 marks an unknown size.
         */
        public long remoteFileSize = -1L;
        public long downloaded;
    }

    /** The download's record, read from its row on first use. */
    public synchronized Record getRecord(long id) {
        Record r = records.get(id);
        if (r == null) {
            r = ServiceLocator.WRITER.read(() -> {
                Record read = new Record();
                try (Cursor c = app.download.PersistenceManager.db().rawQuery(
                        "SELECT size, downloaded FROM downloads WHERE id = ?", new String[]{String.valueOf(id)})) {
                    // With no matching row, the record keeps its defaults of -1 size and 0 bytes
                    // and is still cached.
                    if (c.moveToFirst()) {
                        read.remoteFileSize = c.getLong(0);
                        read.downloaded = c.getLong(1);
                    }
                }
                return read;
            });
            records.put(id, r);
        }
        return r;
    }

    public synchronized void updateTotalSize(long id, long size) {
        getRecord(id).remoteFileSize = size;
        ContentValues values = new ContentValues(1);
        values.put("size", size);
        ServiceLocator.WRITER.update("downloads", values, "id = ?", String.valueOf(id));
    }

    public synchronized void updateProgress(long id, long downloaded) {
        getRecord(id).downloaded = downloaded;
        ContentValues values = new ContentValues(1);
        values.put("downloaded", downloaded);
        ServiceLocator.WRITER.update("downloads", values, "id = ?", String.valueOf(id));
    }

    /**
     * Only the cached record is dropped; the table row stays, so the next getRecord reads it
     * again.
     */
    public synchronized void remove(long id) {
        records.remove(id);
    }
}
