/*
 * Concatenates segment files byte for byte, in list order, into the target file on the calling
 * thread. After each segment it reports the count of finished segments to the progress slice. The
 * cancel signal is checked only between segments, so a segment already being copied is finished
 * before the loop stops.
 */
package muxing;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.downloader2.DownloadHelper;
import cancel.CancelSignal;
import slices.ProgressSlice;

/** Joins downloaded segments, in order, into one file; stops and deletes it when cancelled. */
public class MergeTask {
    final ArrayList<File> segments;
    final File target;
    final ProgressSlice progress;
    final CancelSignal cancel;

    public MergeTask(ArrayList segments, File target, boolean devApi, ProgressSlice progress, CancelSignal cancel, DownloadHelper helper) {
        this.segments = segments;
        this.target = target;
        this.progress = progress;
        this.cancel = cancel;
    }

    /** Runs the merge on the calling thread; a failure is thrown unchecked. */
    public void start() {
        byte[] buffer = new byte[64 * 1024];
        try (OutputStream out = new FileOutputStream(target)) {
            for (int i = 0; i < segments.size(); i++) {
                // A null signal means the merge can't be cancelled.
                if (cancel != null && cancel.cancelled) {
                    break;
                }
                try (InputStream in = new FileInputStream(segments.get(i))) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // With three segments, this reports 1, 2 and 3 in turn.
                progress.report(i + 1);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't merge into " + target, e);
        }
        // Try-with-resources has already closed the output stream here, so the partial file is
        // deleted after it was closed.
        if (cancel != null && cancel.cancelled) {
            target.delete();
        }
    }
}
