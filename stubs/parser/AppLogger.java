// Stand-in for a schema-parser state.
package parser;

import com.google.android.gms.internal.ads.SchemaFieldBuilder;

public final class AppLogger {
    public SchemaFieldBuilder builder;
    public boolean strict;
}
