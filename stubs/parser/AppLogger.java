// Stand-in for a schema-parser state.
package parser;

import com.google.android.gms.internal.ads.rv;

public final class AppLogger {
    public rv builder;
    public boolean strict;
}
