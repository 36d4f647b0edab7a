// Stand-in for the Media3 ID3/DVB subtitle stream readers; they keep no samples.
package app.media;

public class PrivateDataReader extends BaseStreamReader {
    public PrivateDataReader(int kind) {
    }

    public PrivateDataReader(int kind, java.util.List subtitleInfos) {
    }
}
