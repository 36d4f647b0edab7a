// Stand-in for the Media3 TS elementary stream reader (Mpeg4VideoReader); it keeps no samples.
package app.media;

public class Mpeg4VideoReader extends BaseStreamReader {
    public Mpeg4VideoReader(captions.UserDataReader userDataReader) {
    }
}
