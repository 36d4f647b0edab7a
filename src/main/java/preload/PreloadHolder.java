package preload;

import platform.Preload;

/**
 * Holds the process's preload marker.
 */
public final class PreloadHolder {
    public static final Preload preload = new Preload();
}
