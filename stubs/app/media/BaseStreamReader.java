// Stand-in for the shared part of the Media3 TS elementary stream readers: input is read and dropped.
package app.media;

public abstract class BaseStreamReader implements ElementaryStreamReader {
    @Override
    public void reset() {
    }

    @Override
    public void consume(bytes.ByteReader data) {
        data.setPosition(data.limit);
    }

    @Override
    public void onEvent(int bytesRead, long value) {
    }

    @Override
    public void finish() {
    }

    @Override
    public void init(extractor.ExtractorSink sink, TrackIdSource output) {
    }
}
