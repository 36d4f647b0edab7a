// Stand-in for Media3 MimeTypes
package u1;

public class MimeTypes {
    /** Media MIME type of a codec string, or null when unknown. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        String c = codec.trim().toLowerCase();
        if (c.startsWith("avc")) {
            return "video/avc";
        }
        if (c.startsWith("hev") || c.startsWith("hvc")) {
            return "video/hevc";
        }
        if (c.startsWith("vp09") || c.startsWith("av01")) {
            return c.startsWith("vp09") ? "video/x-vnd.on2.vp9" : "video/av01";
        }
        if (c.startsWith("mp4a")) {
            return "audio/mp4a-latm";
        }
        if (c.startsWith("ac-3") || c.startsWith("ec-3") || c.startsWith("opus") || c.startsWith("flac")) {
            // This gives audio/ac-3 and audio/ec-3, unlike Media3, which gives audio/ac3 and
            // audio/eac3.
            return "audio/" + c.substring(0, 4);
        }
        return null;
    }
}
