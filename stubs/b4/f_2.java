// Stand-in for Media3 Loader.LoadErrorAction
package b4;

public class f_2 {
    final int type;

    public f_2(int type, long retryDelay, boolean reset) {
        this.type = type;
    }

    /** True when the load is retried. */
    public boolean a() {
        return type == 0 || type == 1;
    }
}
