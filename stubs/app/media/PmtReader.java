// Stand-in for Media3 TsExtractor.PmtReader
package app.media;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class PmtReader implements SectionConsumer {
    public TsStreamExtractor extractor;
    public com.google.android.gms.internal.ads.ParsableBitArray sectionData;
    public SparseArray trackOutputs;
    public SparseIntArray trackIdToPid;
    public int pid;

    @Override
    public void onDataRead(mediautil.TimestampAdjuster adjuster, output.OutputSink output, TrackIdSource trackIds) {
    }

    /**
     * Ignores the packet; Media3's PmtReader parses the table and creates stream readers.
     */
    @Override
    public void parseTsPacket(mediautil.ByteReader reader) {
    }
}
