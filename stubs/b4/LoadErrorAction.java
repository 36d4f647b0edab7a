// Stand-in for Media3 Loader.LoadErrorAction
package b4;

public class LoadErrorAction {
    final int type;

    public LoadErrorAction(int type, long retryDelay, boolean reset) {
        this.type = type;
    }

    /** True when the load is retried. */
    public boolean a() {
        return type == 0 || type == 1;
    }
}
