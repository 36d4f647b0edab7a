package app.files;

import java.util.HashSet;

/** A file list with multi-selection; callbacks.owner is the screen that opens folders. */
public abstract class FileListAdapter {
    public final HashSet<Object> selectedItems = new HashSet<>();
    public final Object selection = selectedItems;
    public final Callbacks callbacks = new Callbacks();

    /** The screen a list reports to. */
    public static final class Callbacks {
        public Object owner;
    }

    /** Shows the current selection. */
    public abstract void refreshSelection();
}
