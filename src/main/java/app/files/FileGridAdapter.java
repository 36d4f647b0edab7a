package app.files;

import app.search.SessionData;

import java.util.HashSet;

/** A file grid with multi-selection and a search bar; viewMode 2 is a temporary mode left before navigating. */
public abstract class FileGridAdapter {
    public final Object selection = new HashSet<>();
    public final FileListAdapter.Callbacks callbacks = new FileListAdapter.Callbacks();
    public SessionData searchBar;
    public int viewMode;

    /** Leaves the temporary view mode. */
    public abstract void resetViewMode();
}
