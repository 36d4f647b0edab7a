package rn;

/**
 * Updates the browser's tab views on the main thread.
 */
public final class h_2 implements Runnable {
    private final ShortcutHolder holder;
    private final int what;

    public h_2(ShortcutHolder holder, int what) {
        this.holder = holder;
        this.what = what;
    }

    @Override
    public void run() {
        holder.k(what);
    }
}
