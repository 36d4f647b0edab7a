// Stand-in for Crashlytics task awaiting
package db;

public class b0_2 {
    public static void a(e9.Task task) {
    }
}
