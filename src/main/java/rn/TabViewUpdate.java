package rn;

/**
 * Updates the browser's tab views on the main thread.
 */
public final class TabViewUpdate implements Runnable {
    private final ShortcutHolder holder;
    private final int what;

    public TabViewUpdate(ShortcutHolder holder, int what) {
        this.holder = holder;
        this.what = what;
    }

    @Override
    public void run() {
        holder.k(what);
    }
}
