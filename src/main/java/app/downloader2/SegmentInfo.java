package app.downloader2;

import java.io.File;

/**
 * info on a downloaded segment
 */
public final class SegmentInfo {

    /**
     * whether this is an initialization-segment
     */
    public final boolean initialized;

    /**
     * segment path
     */
    public final String path;

    /**
     * discontinuity number
     */
    public final int discontinuityNo;

    /**
     * presentation offset of the samples in this segment
     */
    public final long presentationOffset;

    /**
     * duration of the segment, in microseconds
     */
    public final long durationUs;


    /**
     * values are stored as given, with no range or null checks
     */
    public SegmentInfo(boolean initialized, String path, int discontinuityNo, long presentationOffset, long durationUs) {
        this.initialized = initialized;
        this.path = path;
        this.discontinuityNo = discontinuityNo;
        this.presentationOffset = presentationOffset;
        this.durationUs = durationUs;
    }


    /**
     * represent this segment as {@link java.io.File}
     */
    public final File getFile() {
        // a new File is built on every call; a null path makes the File constructor throw
        // NullPointerException
        return new File(path);
    }

    /**
     * @return true, if this segment has a positive duration
     */
    public final boolean hasDuration() {
        // zero and negative durations both count as having no duration, so a 0 us segment returns
        // false
        return durationUs > 0;
    }

    @Override
    public final String toString() {
        // labels isInit and disNo stand for initialized and discontinuityNo
        return "{ isInit: " + initialized + ", path: " + path + ", disNo: " + discontinuityNo + ", presentationOffset: " + presentationOffset + ", durationUs: " + durationUs + " }";
    }
}
