// Stand-in for Crashlytics breadcrumb handler registration
package cb;

public interface BreadcrumbSource {
    void h(db.p_2 handler);
}
