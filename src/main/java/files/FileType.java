package files;

import java.util.Locale;

/** Kind of a file; the picker picks its icon by ordinal: 1 image, 2 audio, 3 video. */
public enum FileType {
    OTHER, IMAGE, AUDIO, VIDEO;

    /** Tells the kind from an extension without the dot, any case. */
    public static FileType fromExtension(String extension) {
        switch (extension == null ? "" : extension.toLowerCase(Locale.ROOT)) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                return IMAGE;
            case "mp3": case "m4a": case "aac": case "ogg": case "opus": case "wav": case "flac":
                return AUDIO;
            case "mp4": case "mkv": case "webm": case "3gp": case "avi": case "mov": case "ts": case "flv": case "m4v":
                return VIDEO;
            default:
                return OTHER;
        }
    }
}
