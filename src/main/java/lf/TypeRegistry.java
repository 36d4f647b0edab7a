/*
 * Builds a lookup from lower-case file extension to media kind, filled once in the constructor;
 * MediaTypes lower-cases an extension before looking it up here.
 */
package lf;

import java.util.HashMap;

/** File extensions and the kind of file each names. */
public class TypeRegistry {
    final HashMap<String, MediaType> types = new HashMap<>();

    TypeRegistry() {
        put(MediaType.IMAGE, "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "svg");
        put(MediaType.AUDIO, "mp3", "m4a", "aac", "ogg", "oga", "opus", "wav", "flac", "weba", "wma");
        put(MediaType.VIDEO, "mp4", "m4v", "mkv", "webm", "3gp", "avi", "mov", "flv", "ts", "wmv", "mpg", "mpeg");
        put(MediaType.PLAYLIST, "m3u8", "m3u", "mpd");
        put(MediaType.ARCHIVE, "zip", "rar", "7z", "tar", "gz");
        put(MediaType.TORRENT, "torrent");
    }

    /**
     * A later put of the same extension overwrites the earlier kind, so the order of the
     * constructor's calls decides any clash.
     */
    void put(MediaType type, String... extensions) {
        for (String extension : extensions) {
            types.put(extension, type);
        }
    }
}
