// Stand-in for Crashlytics crash-writing task
package db;

public class k_2 {
    public k_2(o_2 controller, long time, Throwable error, Thread thread, c7.j_2 settings) {
    }
}
