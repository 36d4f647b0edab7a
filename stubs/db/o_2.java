// Stand-in for Crashlytics CrashlyticsController
package db;

public class o_2 {
    public final Worker e = new Worker();

    /** The background worker. */
    public static class Worker {
        public e9.Task H(Object task) {
            return new e9.Task();
        }

        public void G(Object task) {
        }
    }
}
