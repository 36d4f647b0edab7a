package database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.PersistenceManager;
import sql.InsertStatement;

/** Writes rows of the downloads database one after another on its own thread. */
public final class DatabaseWriter {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DownloadsDbWriter");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(InsertStatement statement) {
        executor.execute(() -> statement.execute(PersistenceManager.db()));
    }

    /** Runs an update with ? parameters after the writes queued before it. */
    public void update(String table, android.content.ContentValues values, String where, String... args) {
        executor.execute(() -> PersistenceManager.db().update(table, values, where, args));
    }

    /** Runs a query after the writes queued before it, and waits for its result. */
    public <T> T read(java.util.concurrent.Callable<T> query) {
        try {
            return executor.submit(query).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs a delete with ? parameters after the writes queued before it. */
    public void delete(String table, String where, String... args) {
        executor.execute(() -> PersistenceManager.db().delete(table, where, args));
    }
}
