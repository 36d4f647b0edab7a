// Stand-in for Crashlytics IdManager
package crash;

public class InstallIdManager {
    final Ids ids = new Ids();

    public Ids getInstallIds() {
        return ids;
    }

    /** The install ids. */
    public static class Ids {
        public String crashlyticsInstallId = java.util.UUID.randomUUID().toString();
    }
}
