package lm;

import mm.FileListAdapter;

/** Kind 1: when the ad or pro state changes, the file list is listed and drawn again. */
public final class RegistryListener implements Runnable {
    public final FileListAdapter adapter;
    public final int kind;

    public RegistryListener(FileListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.refresh();
    }
}
