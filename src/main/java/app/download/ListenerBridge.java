package app.download;

import app.core2.FileViewFragment;
import files.FileListAdapter;
import supplier.StringSupplier;

/**
 * Passes events to its target: a search query to a file list (query), or the current folder of
 * a file screen to its status banner (currentPath).
 */
public final class ListenerBridge implements StringSupplier {
    public final Object target;

    public ListenerBridge(Object target) {
        this.target = target;
    }

    /** Shows only the files whose names hold query (any case). */
    public void query(String query) {
        ((FileListAdapter) target).filter(query);
    }

    /** The folder the file screen shows. */
    @Override
    public String get() {
        return ((FileViewFragment) target).getCurrentAdapter().path;
    }
}
