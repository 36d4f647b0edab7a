// Stand-in for support-media MediaMetadataCompat: the value type of each known key (0 long, 1 text, 2 bitmap, 3 rating).
package android.support.v4.media;

import collections.TypeMap;

public final class MediaMetadataCompat {
    public static final TypeMap w = new TypeMap();

    static {
        String[] text = {"TITLE", "ARTIST", "ALBUM", "DISPLAY_TITLE", "MEDIA_ID", "MEDIA_URI"};
        for (String key : text) {
            w.put("android.media.metadata." + key, 1);
        }
        w.put("android.media.metadata.DURATION", 0);
        w.put("android.media.metadata.ART", 2);
        w.put("android.media.metadata.ALBUM_ART", 2);
        w.put("android.media.metadata.DISPLAY_ICON", 2);
        w.put("android.media.metadata.RATING", 3);
        w.put("android.media.metadata.USER_RATING", 3);
    }
}
