// Stand-in for the consent SDK's session factory (AppLogger).
package ads;

public final class AppLogger {
    final AdsManager manager;

    AppLogger(AdsManager manager) {
        this.manager = manager;
    }

    public AdsSession createSession() {
        return new AdsSession(manager);
    }
}
