package launch;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's components from a context.
 */
public class Launcher {
    public final Object context;
    public final int kind;

    public Launcher(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Opens the request's link in a browser. */
    public void launch(LaunchParams params) {
        ((Context) context).startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(params.request.url)));
    }

    /** Starts the service; false when the system refused to start it. */
    public boolean startService(Intent intent) {
        try {
            return ((Context) context).startService(intent) != null;
        } catch (RuntimeException e) {
            analytics.Analytics.logException(e);
            return false;
        }
    }
}
