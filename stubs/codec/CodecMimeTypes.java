// Stand-in for ExoPlayer's MimeTypes.getMediaMimeType: the mime type a codec string names.
package codec;

public final class CodecMimeTypes {
    /** "avc1.64001f" gives "video/avc"; an unknown codec gives null. */
    public static String getMimeType(String codec) {
        // A null codec throws here, whereas Media3 returns null for it.
        String c = codec.trim().toLowerCase();
        if (c.startsWith("avc1") || c.startsWith("avc3")) return "video/avc";
        if (c.startsWith("hev1") || c.startsWith("hvc1")) return "video/hevc";
        if (c.startsWith("vp09") || c.startsWith("vp9")) return "video/x-vnd.on2.vp9";
        if (c.startsWith("vp08") || c.startsWith("vp8")) return "video/x-vnd.on2.vp8";
        if (c.startsWith("av01")) return "video/av01";
        if (c.startsWith("mp4a")) return "audio/mp4a-latm";
        if (c.startsWith("ac-3")) return "audio/ac3";
        if (c.startsWith("ec-3")) return "audio/eac3";
        if (c.startsWith("opus")) return "audio/opus";
        if (c.startsWith("vorbis")) return "audio/vorbis";
        if (c.startsWith("flac")) return "audio/flac";
        return null;
    }
}
