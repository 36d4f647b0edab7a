package listeners;

import files.FileListAdapter;

/** Kind 2: when the ad or pro state changes, the file list is listed and drawn again. */
public final class AdapterListener implements Runnable {
    public final FileListAdapter adapter;
    public final int kind;

    public AdapterListener(FileListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.reload();
    }
}
