// Stand-in for Crashlytics core
package db;

public class r {
    public long d;
    public o_2 g;
}
