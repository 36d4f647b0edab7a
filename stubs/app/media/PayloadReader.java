// Stand-in for Media3 TsPayloadReader.
package app.media;

public interface PayloadReader {
}
