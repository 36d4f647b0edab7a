package actions;

import files.FileListAdapter;

/** Kind 14: once a new sort order is chosen, the file list is listed again in that order. */
public final class AdapterAction implements Runnable {
    public final FileListAdapter adapter;
    public final int kind;

    public AdapterAction(FileListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.reload();
    }
}
