/*
 * Static accessors to the app's stores. The table accessor and the browser history are single
 * instances made at class load, so every caller shares one history and its loaded state.
 */
package repository;

import android.database.Cursor;

import java.util.ArrayList;

import app.download.PersistenceManager;

/** Entry points to the app's stores. */
public final class Repositories {
    private static final Downloads DOWNLOADS = new Downloads();

    public static Downloads downloads() {
        return DOWNLOADS;
    }

    private static final BrowserHistoryRepository BROWSER_HISTORY = new BrowserHistoryRepository();

    public static BrowserHistoryRepository getBrowserHistory() {
        return BROWSER_HISTORY;
    }

    /**
     * A new SavedTabs on each call; it holds no state, so any instance does the same.
     */
    public static SavedTabs getTabsSaver() {
        return new SavedTabs();
    }

    public static DownloadRepository getDownloads() {
        return DownloadRepository.getInstance();
    }

    /** The saved downloads table. */
    public static final class Downloads {
        /** Every saved download as a DownloadInfo, oldest first; filter is not applied. */
        public ArrayList query(Object filter) {
            ArrayList result = new ArrayList();
            try (Cursor c = PersistenceManager.db().rawQuery(
                    "SELECT id, request, path, downloaded, size, state, startTime, endTime FROM downloads ORDER BY id", null)) {
                while (c.moveToNext()) {
                    String path = c.getString(2);
                    // Column 5 is the state: 3 gives 1 in the third argument, any other value 0.
                    // The name is the path's last component, e.g. /a/b/clip.mp4 gives clip.mp4.
                    result.add(new info.DownloadInfo(c.getLong(0), false, c.getInt(5) == 3 ? 1 : 0, 1,
                            new java.io.File(path).getName(), false, sf.Status.of(c.getInt(5)), path, c.getLong(3),
                            c.getLong(4), 0L, c.getLong(6), c.getLong(7), c.getString(1)));
                }
            }
            return result;
        }
    }
}
