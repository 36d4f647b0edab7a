// Stand-in for a M3U playlist library's parser: master playlists are kept as their variant URIs, media playlists as tracks with their keys.
package m3u;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import playlist.EncryptionData;
import playlist.EncryptionMethod;
import playlist.MediaPlaylist;
import playlist.ParsedPlaylist;
import playlist.TrackData;

public class StreamPlaylistParser {
    public final InputStream stream;

    public StreamPlaylistParser(InputStream stream) {
        this.stream = stream;
    }

    public ParsedPlaylist p() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        ParsedPlaylist result = new ParsedPlaylist();
        ArrayList variants = new ArrayList();
        MediaPlaylist media = new MediaPlaylist();
        EncryptionData key = null;
        boolean variantNext = false;
        // Unlike the library, no #EXTM3U header is required and no tag is validated.
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variantNext = true;
            } else if (line.startsWith("#EXT-X-KEY")) {
                key = new EncryptionData();
                key.method = line.contains("METHOD=AES-128") ? EncryptionMethod.AES
                        : line.contains("METHOD=SAMPLE-AES") ? EncryptionMethod.SAMPLE_AES : EncryptionMethod.NONE;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                if (variantNext) {
                    variants.add(line);
                    variantNext = false;
                } else {
                    // Each track keeps only its key, unlike the library, whose tracks also hold
                    // their URI.
                    TrackData track = new TrackData();
                    track.encryption = key;
                    media.tracks.add(track);
                }
            }
        }
        if (!variants.isEmpty()) {
            result.masterPlaylist = variants;
        } else if (!media.tracks.isEmpty()) {
            result.mediaPlaylist = media;
        }
        return result;
    }
}
