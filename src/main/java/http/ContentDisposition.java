/*
 * Splits a Content-Disposition value on semicolons into key=value parameters, strips surrounding
 * quotes, and returns the first filename* decoded, else the last plain filename.
 */
package http;

import java.net.URLDecoder;

/** Reads the file name of a Content-Disposition header. */
public final class ContentDisposition {
    /** filename* (RFC 5987, UTF-8 or other charset) wins over filename; null when none is given. */
    public static String fileName(String header) {
        String plain = null;
        for (String param : header.split(";")) {
            int eq = param.indexOf('=');
            if (eq < 0) continue;
            String key = param.substring(0, eq).trim().toLowerCase(java.util.Locale.US);
            String value = param.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("filename*")) {
                int q = value.indexOf("''");
                try {
                    // For UTF-8''a%20b.mp4, q is 5, the charset is UTF-8 and the rest decodes to
                    // "a b.mp4"; an unknown charset makes decode throw, and the still-encoded rest
                    // is returned.
                    return q < 0 ? value : URLDecoder.decode(value.substring(q + 2), value.substring(0, q));
                } catch (Exception e) {
                    return value.substring(q + 2);
                }
            }
            if (key.equals("filename")) plain = value;
        }
        return plain == null || plain.isEmpty() ? null : plain;
    }
}
