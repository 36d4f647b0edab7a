// Stand-in for Google Mobile Ads internals (completion task)
package core;

public class ActionHolder implements Runnable {
    public ActionHolder(int kind, Object first, Object second, boolean unused) {
    }

    @Override
    public void run() {
    }
}
