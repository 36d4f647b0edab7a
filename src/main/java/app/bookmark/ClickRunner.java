package app.bookmark;

import android.view.View;

import com.google.android.gms.internal.measurement.ObjectHolder;

import mm.FileListAdapter;

/** Kind 8: the undo button of the delete bar brings the pending files back into the list. */
public final class ClickRunner implements View.OnClickListener {
    public final ObjectHolder undoHelper;
    public final int kind;

    public ClickRunner(ObjectHolder undoHelper, int kind) {
        this.undoHelper = undoHelper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FileListAdapter adapter = (FileListAdapter) undoHelper.w;
        adapter.pendingDeletion.clear();
        adapter.refresh();
    }
}
