package notify;

import android.content.Intent;

import java.util.HashMap;

import app.core.Broadcasts;

/** Keeps the latest progress of each download and tells the screens about it in DOWNLOAD_PROGRESS_IND broadcasts. */
public final class ProgressNotifier {
    private static ProgressNotifier instance;
    public final HashMap<Long, Long> progress = new HashMap<>();

    public static synchronized ProgressNotifier getInstance() {
        if (instance == null) {
            instance = new ProgressNotifier();
        }
        return instance;
    }

    /** Records the progress and broadcasts it. */
    public synchronized void notifyProgress(long id, long value) {
        updateProgress(id, value);
        Broadcasts.sendLocal(new Intent("DOWNLOAD_PROGRESS_IND").putExtra("id", id).putExtra("progress", value));
    }

    /** Records the progress without telling anyone yet. */
    public synchronized void updateProgress(long id, long value) {
        progress.put(id, value);
    }
}
