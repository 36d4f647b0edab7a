package containers;

import com.google.android.gms.internal.ads.ContainerFragment;

import app.core2.FileViewContainerFragment;
import app.core2.FileViewFragment;
import lazyview.LazyViewContainer;
import settings.AppSettings;

/**
 * The downloaded files view: kind 1 (Android 11 and newer) shows the download directory, kind 0
 * browses every storage root.
 */
public final class FileViewContainer extends LazyViewContainer {
    public final int kind;
    /** The directory to open first; null opens the download directory. */
    public String selectedPath;

    public FileViewContainer(int kind) {
        this.kind = kind;
    }

    @Override
    protected ContainerFragment create() {
        if (kind == 1) return new FileViewFragment(selectedPath != null ? selectedPath : AppSettings.getDownloadDirectory());
        return new FileViewContainerFragment();
    }

    /** Shows the directory, or opens it first once the view is made. */
    public void showDirectory(String path) {
        if (!isCreated() || contentView == null) {
            selectedPath = path;
        } else if (kind == 1) {
            ((FileViewFragment) instance).loadPath(path);
        } else {
            ((FileViewContainerFragment) instance).navigateTo(path);
        }
    }
}
