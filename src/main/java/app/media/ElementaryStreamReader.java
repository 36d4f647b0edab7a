/*
 * Declares the stream reader hooks: init with a sink and track-id source, reset, byte consumption,
 * event notification and finish.
 */
package app.media;

import bytes.ByteReader;
import extractor.ExtractorSink;
import format.MalformedDataException;

public interface ElementaryStreamReader {

    void reset();

    void consume(ByteReader data) throws MalformedDataException;

    void onEvent(int byeRead, long value);

    void finish();

    void init(ExtractorSink sink, TrackIdSource output);
}
