/*
 * When the delete message bar is dismissed, every file still in the list adapter's
 * pending-deletion list is deleted from storage. The list is then emptied and the adapter
 * refreshed, so the deleted files drop out of view.
 */
package app.bookmark;

import com.google.android.gms.internal.measurement.ObjectHolder;

import java.util.ArrayList;

import da.MessageBar;
import ie.FileOperationTask;
import mm.FileListAdapter;
import pm.FileItem;

/** Kind 1: when the delete bar goes, the files still pending deletion are deleted from storage. */
public final class CallbackRunner implements MessageBar.Callback {
    public final ObjectHolder undoHelper;
    public final int kind;

    public CallbackRunner(ObjectHolder undoHelper, int kind) {
        this.undoHelper = undoHelper;
        this.kind = kind;
    }

    @Override
    public void onDismissed(MessageBar bar) {
        FileListAdapter adapter = (FileListAdapter) undoHelper.w;
        // The loop runs over a snapshot copy, so the pending list is not iterated while it might
        // change during the deletes.
        for (Object item : new ArrayList(adapter.pendingDeletion)) {
            FileOperationTask.delete(((FileItem) item).file);
        }
        adapter.pendingDeletion.clear();
        adapter.refresh();
    }
}
