// Stand-in for Media3 MimeTypes.normalizeMimeType.
package format;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        // Only lowercases; Media3 also maps some alias types to one canonical name.
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.US);
    }
}
