package app.whitelist;

import android.content.SharedPreferences;

import app.sync.ChangeRecord;

import java.util.ArrayDeque;
import java.util.HashSet;

/** Hosts on which ads are not blocked, kept in a preferences file; callers hold StorageLocks.LOCK. */
public final class HostWhitelist {
    public final SharedPreferences prefs;
    public final HashSet<String> hosts;
    public final ChangeQueue changeQueue = new ChangeQueue();

    public HostWhitelist(SharedPreferences prefs) {
        this.prefs = prefs;
        this.hosts = new HashSet<>(prefs.getStringSet("hosts", new HashSet<>()));
    }

    /** Writes the hosts to disk. */
    public void save() {
        prefs.edit().putStringSet("hosts", new HashSet<>(hosts)).apply();
    }

    /** Changes not yet taken by their followers. */
    public static final class ChangeQueue {
        public final ArrayDeque<ChangeRecord> records = new ArrayDeque<>();

        public void enqueue(ChangeRecord record) {
            records.add(record);
        }
    }
}
