// Stand-in for Crashlytics background call
package app.session;

import java.util.concurrent.Callable;

public class BackgroundCall implements Callable {
    public BackgroundCall(Object owner, int kind, Object value) {
    }

    @Override
    public Object call() {
        return null;
    }
}
