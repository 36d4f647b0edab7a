// Stand-in for Crashlytics CrashlyticsController
package crash;

public class CrashController {
    public final Worker backgroundWorker = new Worker();
    public final com.google.android.gms.internal.ads.cs worker = new com.google.android.gms.internal.ads.cs(null, null, null, null, 0, false);

    /** Crashlytics' background worker; nothing is ever run here. */
    public static class Worker {
        public tasks.TaskResult submit(Object call) {
            return new tasks.TaskResult();
        }
    }
}
