// Stand-in for Media3 TsPayloadReader (renamed).
package app.media;

public interface PayloadReader {
}
