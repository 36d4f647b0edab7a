// Stand-in for Guava Charsets: the charset TS descriptors are read in.
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
