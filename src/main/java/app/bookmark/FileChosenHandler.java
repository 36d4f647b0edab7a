/*
 * Receives the file picked for bookmarks and starts a BookmarkTransferTask on the background
 * executor. Kind 0 imports from the file with the import error message, and any other kind exports
 * to it with the export error message. The panel comes from the owning click listener, so results
 * are reported through that panel's activity.
 */
package app.bookmark;

import java.io.File;

import executors.AppExecutors;
import valnonix.apps.avd.R;

public final class FileChosenHandler {
    public final int kind;
    public final BookmarkClickListener owner;

    public FileChosenHandler(BookmarkClickListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onFileChosen(File file) {
        switch (this.kind) {
            case 0: {
                // Import from the chosen file
                BookmarkPanel panel = this.owner.panel;
                new BookmarkTransferTask(panel.activity, panel, file, R.string.browserViewContainerBookmarkImportErrorMsg, 1).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                return;
            }
            default: {
                // Export to the chosen file
                BookmarkPanel panel = this.owner.panel;
                new BookmarkTransferTask(panel.activity, panel, file, R.string.browserViewContainerBookmarkExportErrorMsg, 0).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                return;
            }
        }
    }
}
