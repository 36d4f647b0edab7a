package downloadlist;

/** Kind 0: when the ad or pro state changes, the download list is drawn again. */
public final class StateListener implements Runnable {
    public final DownloadListAdapter adapter;
    public final int kind;

    public StateListener(DownloadListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
