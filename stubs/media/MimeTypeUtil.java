// Stand-in for ExoPlayer's MimeTypes.isImage.
package media;

public final class MimeTypeUtil {
    public static boolean isImage(String mimeType) {
        return mimeType.startsWith("image/");
    }
}
