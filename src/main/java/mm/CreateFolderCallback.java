package mm;

import android.content.DialogInterface;

import filebrowser.FolderContentListener;

/** Told by the new-folder dialog: a created folder refreshes the list, cancel closes the dialog. */
public final class CreateFolderCallback extends app.tasks.AppContext implements FolderContentListener, DialogInterface.OnClickListener {
    public final FileListAdapter adapter;

    public CreateFolderCallback(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void notifyChanged() {
        adapter.refresh();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
