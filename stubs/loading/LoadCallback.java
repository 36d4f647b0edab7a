// Stand-in for the consent SDK's success callback (LoadCallback): the stand-in never gets consent information, so it is never called.
package loading;

import android.app.Activity;

import coordinator.Coordinator;

public final class LoadCallback {
    public final Coordinator coordinator;
    public final int kind;
    public final Activity activity;

    public LoadCallback(Coordinator coordinator, int kind, Activity activity) {
        this.coordinator = coordinator;
        this.kind = kind;
        this.activity = activity;
    }
}
