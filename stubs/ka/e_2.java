// Stand-in for Guava Charsets (renamed): c is UTF-8.
package ka;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e_2 {
    public static final Charset c = StandardCharsets.UTF_8;
}
