package tracking;

import java.util.HashSet;

/** Remembers which hosts were already logged in this run. */
public final class VisitTracker {
    public static final Object LOCK = new Object();
    private static final HashSet<String> logged = new HashSet<>();

    /** True the first time a non-empty host is seen, so each host is logged once per run. */
    public static boolean shouldLog(String host, String url) {
        synchronized (LOCK) {
            return !host.isEmpty() && logged.add(host);
        }
    }
}
