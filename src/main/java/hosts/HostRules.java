package hosts;

import java.net.URL;

/** Per-host request rules. */
public final class HostRules {
    /** Whether the URL is a player source API, which answers POST requests only. */
    public static boolean requiresPost(URL url) {
        return url.getPath().endsWith("/api/source") || url.getPath().contains("/api/source/");
    }
}
