// Stand-in for a ads link-fetch listener: remembers what to launch once the fetch ends.
package tabs;

public final class TabState {
    public final Object owner;
    public final android.app.Activity activity;
    public final String method;
    public final callbacks.RequestCallback callback;
    public final int kind;

    public TabState(Object owner, android.app.Activity activity, String method, callbacks.RequestCallback callback, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.method = method;
        this.callback = callback;
        this.kind = kind;
    }
}
