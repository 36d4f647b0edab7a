package app.webview.render;

import java.util.WeakHashMap;

/** Tags a render process once it has been seen; entries go with the process. */
public final class ProcessMarker {
    public static final WeakHashMap registry = new WeakHashMap();
}
