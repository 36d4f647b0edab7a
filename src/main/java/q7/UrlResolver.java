package q7;

import java.net.URL;

/**
 * Resolves playlist entries against the playlist's URL.
 */
public class UrlResolver {
    /** The absolute URL of ref; ref itself when it cannot be resolved. */
    public String resolve(URL base, String ref) {
        try {
            return new URL(base, ref).toString();
        } catch (Exception e) {
            return ref;
        }
    }
}
