package ll;

/** Checks on media URLs before they are resolved. */
public final class UrlChecks {
    /** Whether the URL is an http(s) URL whose host may be swapped for a working mirror. */
    public static boolean isResolvable(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"))
                && hosts.KnownHosts.PATTERNS.stream().anyMatch(p -> url.contains((String) p));
    }
}
