package storage;

import android.content.Context;

import core.ProxyHolder;

/**
 * The storage roots as seen with scoped storage (mode 1, API 30 and up) or on old releases
 * (mode 0).
 */
public final class ScopedStorage extends StorageManager {
    public final int mode;

    /** things holds the application context (first) and the "/package/" path part (second). */
    public ScopedStorage(ProxyHolder things, int mode) {
        this.mode = mode;
        scan((Context) things.first);
    }
}
