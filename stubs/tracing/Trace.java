// Stand-in for Media3 TraceUtil and UriUtil.resolve.
package tracing;

import java.net.URI;

public final class Trace {
    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }

    /** reference resolved against base, as URLs resolve. */
    public static String resolveUrl(String base, String reference) {
        return URI.create(base).resolve(reference).toString();
    }
}
