package sites;

/** The host whose segments are merged by the app itself. */
public final class SiteConstants {
    public static final String SEGMENT_HOST = "surrit.com/";
}
