package app.bookmark;

import android.view.View;

import com.google.android.gms.internal.measurement.l4_2;

import mm.FileListAdapter;

/** Kind 8: the undo button of the delete bar brings the pending files back into the list. */
public final class ClickRunner implements View.OnClickListener {
    public final l4_2 undoHelper;
    public final int kind;

    public ClickRunner(l4_2 undoHelper, int kind) {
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
