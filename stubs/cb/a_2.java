// Stand-in for Crashlytics breadcrumb handler registration
package cb;

public interface a_2 {
    void h(db.p_2 handler);
}
