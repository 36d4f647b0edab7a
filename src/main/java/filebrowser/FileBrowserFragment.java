package filebrowser;

import android.content.Context;

/** A folder view: its path and context. */
public class FileBrowserFragment {
    public Context context;
    public String currentPath;
    public Object renameObserver;
    public Runnable onChanged;

    /** Lists the folder again through the view's change handler. */
    public void reload() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
