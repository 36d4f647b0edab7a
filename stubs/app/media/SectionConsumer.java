// Stand-in for Media3 SectionPayloadReader
package app.media;

public interface SectionConsumer {
    void onDataRead(mediautil.TimestampAdjuster adjuster, output.OutputSink output, TrackIdSource trackIds);

    void parseTsPacket(mediautil.ByteReader reader);
}
