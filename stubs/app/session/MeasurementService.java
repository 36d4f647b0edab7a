// Stand-in for the measurement SDK's service: its logger, flags, worker and identity; collection stays off.
package app.session;

public class MeasurementService {
    public final Logger logger = new Logger();
    public final Config config = new Config();
    public final session.ServiceRunner scheduler = new session.ServiceRunner();
    public final Object clock = new Object();
    public String appId;

    /** The SDK's flags: each is off. */
    public static final class Config {
        public boolean isEnabled(Object scope, Object flag) {
            return false;
        }
    }

    /** The app the service measures. */
    public static final class Identity {
        final String appId;

        Identity(String appId) {
            this.appId = appId;
        }

        public String appId() {
            return appId;
        }
    }

    /** The stored session, which can be started over. */
    public static final class SessionStore {
        public long sessionStart;

        public void resetSession() {
            sessionStart = System.currentTimeMillis();
        }
    }

    final SessionStore sessionStore = new SessionStore();

    public Logger logger() {
        return logger;
    }

    public static void ensureInitialized(Object component) {
        LoggerGuard.checkAvailable(component);
    }

    public static void checkInitialized(Object component) {
        LoggerGuard.checkAvailable(component);
    }

    public boolean isEnabled() {
        return false;
    }

    public Identity identity() {
        return new Identity(appId);
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }
}
