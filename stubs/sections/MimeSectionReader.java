// Stand-in for Media3 PassthroughSectionPayloadReader: the section's mime type.
package sections;

public final class MimeSectionReader implements app.media.SectionConsumer {
    public final String mimeType;
    public final int kind;

    public MimeSectionReader(String mimeType, int kind) {
        this.mimeType = mimeType;
        this.kind = kind;
    }

    /**
     * Empty here, unlike Media3, which opens a metadata track output.
     */
    @Override
    public void onDataRead(mediautil.TimestampAdjuster adjuster, output.OutputSink output, app.media.TrackIdSource trackIds) {
    }

    @Override
    public void parseTsPacket(mediautil.ByteReader reader) {
    }
}
