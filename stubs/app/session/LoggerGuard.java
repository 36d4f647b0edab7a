// Stand-in for the measurement SDK's component check: a component must exist before use.
package app.session;

public final class LoggerGuard {
    public static void checkAvailable(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
