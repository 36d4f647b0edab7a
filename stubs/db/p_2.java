// Stand-in for Crashlytics breadcrumb source
package db;

public class p_2 {
    public r a;
}
