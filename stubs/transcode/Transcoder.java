// Stand-in for Glide ResourceTranscoder.
package transcode;

public interface Transcoder {
    engine.ResourceHolder transform(engine.ResourceHolder resource, options.TranscodeOptions options);
}
