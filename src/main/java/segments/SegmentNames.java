package segments;

import java.io.File;
import java.util.ArrayList;

import app.downloader2.SegmentInfo;

/**
 * Names of segment files: prefix, index, "_init" for an init segment, and the extension, e.g.
 * video_seg_0_init.mp4, video_seg_1.m4s.
 */
public final class SegmentNames {
    public static final String PREFIX = "_seg_";

    /** The byte range values are not part of the name. */
    public static String buildFileName(String prefix, int index, boolean init, long length, long rangeStart, long rangeEnd, String extension) {
        return prefix + index + (init ? "_init" : "") + "." + (extension == null || extension.isEmpty() ? "ts" : extension);
    }

    /** The segment a file name stands for. */
    public static SegmentInfo fromPath(String path) {
        return new SegmentInfo(new File(path).getName().contains("_init."), path, 0, 0L, -1L);
    }

    /** The extension of the merged file: ts for TS segments, else mp4 with video and m4a for audio alone. */
    public static String outputExtension(ArrayList video, ArrayList audio) {
        ArrayList list = video.isEmpty() ? audio : video;
        if (!list.isEmpty() && ((SegmentInfo) list.get(list.size() - 1)).path.endsWith(".ts")) return "ts";
        return video.isEmpty() ? "m4a" : "mp4";
    }
}
