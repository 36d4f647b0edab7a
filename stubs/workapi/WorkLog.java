// Stand-in for AndroidX WorkManager Logger: tags are built and debug output is dropped.
package workapi;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static String tag(String name) {
        return "WM-" + name;
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(Throwable... errors) {
    }
}
