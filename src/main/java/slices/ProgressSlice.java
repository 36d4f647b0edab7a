package slices;

import transfer.BandwidthListener;

/** A part of a task's progress: from start over total steps, reported to callback. */
public class ProgressSlice {
    public int start;
    public int total;
    public BandwidthListener callback;

    public ProgressSlice(int kind) {
    }

    /** Reports that done of the slice's steps are finished. */
    public void report(int done) {
        if (callback != null) {
            callback.setBandwidth(start + done, start + total);
        }
    }
}
