package callbacks;

import android.content.Context;

import ads3.NativeAdLoader;

/**
 * Told when a native ad loaded for a loader.
 */
public final class LoadedCallback {
    public final NativeAdLoader loader;
    public final int kind;
    public final Context context;

    public LoadedCallback(NativeAdLoader loader, int kind, Context context) {
        this.loader = loader;
        this.kind = kind;
        this.context = context;
    }
}
