// Stand-in for Media3 ParsingLoadable
package r2;

import android.net.Uri;

public class ParsingLoadable implements Loadable {
    public long u;
    public final Spec v = new Spec();
    public int w;
    public final Spec x = new Spec();
    public Object z;

    /**
     * Ignores dataSource and parser, which Media3 keeps for loading.
     */
    public ParsingLoadable(Object dataSource, Uri uri, int type, Object parser) {
        v.a = uri;
        x.w = uri;
        w = type;
    }

    /** Where the load reads from. */
    public static class Spec {
        public Uri a, w;
    }
}
