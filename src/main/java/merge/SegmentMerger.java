package merge;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.downloader2.SegmentInfo;
import cancel.CancelSignal;
import limits.Threshold;

/** Joins the segment files of one stream into one file, in order. */
public final class SegmentMerger {
    public final Object progress;
    public final int kind;
    public final CancelSignal cancelSignal;

    public SegmentMerger(Object progress, int kind, CancelSignal cancelSignal) {
        this.progress = progress;
        this.kind = kind;
        this.cancelSignal = cancelSignal;
    }

    /**
     * True when there are segments (video, audio or both) and fewer than threshold.missing of
     * their files are absent.
     */
    public static boolean canMergeSegments(ArrayList video, ArrayList audio, Threshold threshold) {
        if (video.isEmpty() && audio.isEmpty()) return false;
        int missing = 0;
        for (ArrayList list : new ArrayList[] {video, audio}) {
            for (Object o : list) {
                if (!((SegmentInfo) o).getFile().exists()) missing++;
            }
        }
        return missing < threshold.missing;
    }

    /** Appends the segment files of the non-empty list to outPath; missing files are skipped. */
    public String merge(ArrayList video, ArrayList audio, String outPath, Threshold threshold) throws IOException {
        ArrayList list = video.isEmpty() ? audio : video;
        byte[] buffer = new byte[65536];
        try (OutputStream out = new FileOutputStream(outPath)) {
            for (Object o : list) {
                if (cancelSignal.cancelled) throw new IOException("Merge cancelled");
                SegmentInfo segment = (SegmentInfo) o;
                if (!segment.getFile().exists()) continue;
                try (InputStream in = new FileInputStream(segment.getFile())) {
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
        return outPath;
    }
}
