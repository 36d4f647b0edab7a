/*
 * Overrides LazyViewContainer's create hook to pick the fragment it builds from the kind fixed at
 * construction.
 */
package containers;

import com.google.android.gms.internal.ads.ContainerFragment;

import app.core2.BrowserTab;
import app.core2.DownloadsFragment;
import lazyview.LazyViewContainer;

/**
 * Kind 1 holds the browser, kind 0 the downloads list.
 */
public final class ContentViewContainer extends LazyViewContainer {
    public final int kind;

    public ContentViewContainer(int kind) {
        this.kind = kind;
    }

    @Override
    protected ContainerFragment create() {
        // Any kind other than 1, not only 0, gives a DownloadsFragment.
        return kind == 1 ? new BrowserTab() : new DownloadsFragment();
    }
}
