// Stand-in for the Crashlytics core: start time, controller and collection settings.
package crash;

import shared.CollectionSettings;

public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
    public final CollectionSettings collectionSettings;

    public CrashCore(CollectionSettings collectionSettings) {
        this.collectionSettings = collectionSettings;
    }
}
