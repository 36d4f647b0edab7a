package progresscache;

import java.util.concurrent.ConcurrentHashMap;

/** Last known bytes done and total per download key. */
public class ProgressMap {
    final ConcurrentHashMap<String, long[]> sizes = new ConcurrentHashMap<>();

    public boolean contains(String key) {
        return key != null && sizes.containsKey(key);
    }

    public long[] get(String key) {
        return sizes.get(key);
    }
}
