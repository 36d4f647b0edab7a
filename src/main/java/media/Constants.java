package media;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** File-type and host checks for opening files and URLs. */
public final class Constants {
    static final List<String> VIDEO_EXT = Arrays.asList("mp4", "m4v", "mkv", "webm", "3gp", "avi", "mov", "flv", "ts", "m3u8", "mpd", "wmv");
    static final List<String> AUDIO_EXT = Arrays.asList("mp3", "m4a", "aac", "ogg", "opus", "wav", "flac", "weba");
    static final List<String> IMAGE_EXT = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    /** Hosts whose pages may always be opened. */
    static final List<String> ALLOWED_HOSTS = Arrays.asList("play.google.com", "support.google.com", "policies.google.com");

    /** Whether the extension of the path (or the path itself when it is a bare extension) belongs to the media type. */
    public static boolean isOfType(String path, MediaType type) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (type) {
            case VIDEO:
                return VIDEO_EXT.contains(ext);
            case AUDIO:
                return AUDIO_EXT.contains(ext);
            case IMAGE:
                return IMAGE_EXT.contains(ext);
            default:
                return !VIDEO_EXT.contains(ext) && !AUDIO_EXT.contains(ext) && !IMAGE_EXT.contains(ext);
        }
    }

    /** Whether the host, or a domain it belongs to, is on the allowed list. */
    public static boolean isAllowedHost(String host) {
        for (String allowed : ALLOWED_HOSTS) {
            if (host.equals(allowed) || host.endsWith("." + allowed)) {
                return true;
            }
        }
        return false;
    }
}
