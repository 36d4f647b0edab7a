/*
 * Saves and loads the per-part progress of downloads in the download_parts table, going through
 * ServiceLocator.WRITER for reads, queued inserts and deletes. isComplete combines these parts
 * with the size cached by the ProgressTracker to decide whether the whole remote file has been
 * downloaded.
 */
package store;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import model.PartInfo;
import sql.InsertStatement;
import sync.SyncLocks;

/** The saved parts of multi-connection downloads (table download_parts), so they can resume. */
public final class SegmentStore {
    public final PartTable segments = new PartTable();

    public static final class PartTable {
        /** The saved parts of a download, in part order; empty when none are saved. */
        public ArrayList<PartInfo> getSegments(long id) {
            // The query runs inside the writer's read call, and ORDER BY partId returns the parts
            // in part order.
            return ServiceLocator.WRITER.read(() -> {
                ArrayList<PartInfo> parts = new ArrayList<>();
                try (Cursor c = app.download.PersistenceManager.db().rawQuery(
                        "SELECT id, partId, chunkStart, chunkPos, chunkSize, nextChunkOff, downloaded FROM download_parts WHERE id = ? ORDER BY partId",
                        new String[]{String.valueOf(id)})) {
                    while (c.moveToNext()) {
                        // Columns are read by position, in the order the SELECT lists them, which
                        // must match the PartInfo constructor's parameters.
                        parts.add(new PartInfo(c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4), c.getLong(5), c.getLong(6)));
                    }
                }
                return parts;
            });
        }
    }

    /** Saves where a part has got to. */
    public void save(PartInfo part) {
        ContentValues values = new ContentValues();
        values.put("id", part.id);
        values.put("partId", part.partId);
        // The table column chunkStart is filled from the part's startOffset.
        values.put("chunkStart", part.startOffset);
        values.put("chunkPos", part.chunkPos);
        values.put("chunkSize", part.chunkSize);
        values.put("nextChunkOff", part.nextChunkOff);
        values.put("downloaded", part.downloadedBytes);
        ServiceLocator.WRITER.enqueue(new InsertStatement("download_parts", values));
    }

    public void remove(long id) {
        // Deletes every saved part of the download, since all of its rows share its id.
        ServiceLocator.WRITER.delete("download_parts", "id = ?", String.valueOf(id));
    }

    /** True when saved parts hold the whole remote file. */
    public boolean isComplete(long id) {
        ArrayList<PartInfo> parts;
        synchronized (SyncLocks.GLOBAL) {
            parts = segments.getSegments(id);
        }
        long total = 0;
        for (PartInfo p : parts) total += p.downloadedBytes;
        long size = ServiceLocator.getProgressTracker().getRecord(id).remoteFileSize;
        // Example: parts of 400 and 600 bytes against a size of 1000 give true. No saved parts, or
        // a size of -1 (unknown) or 0, give false even when bytes were counted.
        return !parts.isEmpty() && size > 0 && total >= size;
    }
}
