package storage;

import android.content.Context;

import app.session.ContextAction;
import core.ProxyHolder;

/**
 * The storage roots on API 23 to 29, where the context action asks for storage access.
 */
public final class LegacyStorage extends StorageManager {
    public ContextAction contextAction;

    /** things holds the application context (first) and the "/package/" path part (second). */
    public LegacyStorage(ProxyHolder things) {
        scan((Context) things.first);
    }
}
