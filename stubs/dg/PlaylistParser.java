// Stand-in for an HLS playlist parser: reads master (variants, renditions) and media (segments) playlists.
package dg;

import com.bumptech.glide.Helpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import eg.Playlist;
import eg.MasterPlaylist;
import eg.Rendition;
import eg.MediaPlaylist;
import eg.k_2;
import eg.l_2;
import eg.RenditionType;
import eg.Variant;
import eg.StreamInfo;

public class PlaylistParser {
    static final HashMap<String, AttributeHandler> STREAM = new HashMap<>();
    static final HashMap<String, AttributeHandler> MEDIA = new HashMap<>();
    static final HashMap<String, AttributeHandler> MAP = new HashMap<>();

    static {
        STREAM.put("BANDWIDTH", (a, t, c) -> ((StreamInfo) t).bandwidth = Helpers.parseInteger(a.value, a.name));
        STREAM.put("CODECS", (a, t, c) -> ((StreamInfo) t).codecs = new ArrayList<>(Arrays.asList(Helpers.unquote(a.value, a.name).split(","))));
        STREAM.put("FRAME-RATE", (a, t, c) -> ((StreamInfo) t).frameRate = Float.parseFloat(a.value));
        STREAM.put("RESOLUTION", (a, t, c) -> {
            String[] size = a.value.split("x");
            StreamInfo.Resolution resolution = new StreamInfo.Resolution();
            resolution.width = Helpers.parseInteger(size[0], a.name);
            resolution.height = Helpers.parseInteger(size.length > 1 ? size[1] : "", a.name);
            ((StreamInfo) t).resolution = resolution;
        });
        STREAM.put("AUDIO", (a, t, c) -> ((StreamInfo) t).audio = Helpers.unquote(a.value, a.name));
        STREAM.put("VIDEO", (a, t, c) -> ((StreamInfo) t).video = Helpers.unquote(a.value, a.name));
        STREAM.put("SUBTITLES", (a, t, c) -> ((StreamInfo) t).subtitles = Helpers.unquote(a.value, a.name));
        STREAM.put("CLOSED-CAPTIONS", (a, t, c) -> ((StreamInfo) t).closedCaptions = a.value.startsWith("\"") ? Helpers.unquote(a.value, a.name) : a.value);
        MEDIA.put("TYPE", (a, t, c) -> ((Rendition) t).type = RenditionType.valueOf(a.value.replace('-', '_')));
        MEDIA.put("URI", (a, t, c) -> ((Rendition) t).uri = Helpers.unquote(a.value, a.name));
        MEDIA.put("GROUP-ID", (a, t, c) -> ((Rendition) t).groupId = Helpers.unquote(a.value, a.name));
        MEDIA.put("LANGUAGE", (a, t, c) -> ((Rendition) t).language = Helpers.unquote(a.value, a.name));
        MEDIA.put("NAME", (a, t, c) -> ((Rendition) t).name = Helpers.unquote(a.value, a.name));
        MAP.put("URI", (a, t, c) -> ((k_2.Init) t).a = Helpers.unquote(a.value, a.name));
    }

    public ParsingMode parsingMode = ParsingMode.DEFAULT;
    final BufferedReader reader;

    public PlaylistParser(InputStream stream) {
        // Always decodes the stream as UTF-8, while the library's parser takes the text encoding
        // as an argument.
        reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /** Reads the whole playlist: a master playlist when it lists streams or renditions, else a media one. */
    public Playlist p() throws IOException, PlaylistParseException {
        MasterPlaylist master = new MasterPlaylist();
        MediaPlaylist media = new MediaPlaylist();
        ParseContext context = new ParseContext();
        StreamInfo stream = null;
        k_2 segment = new k_2();
        k_2.Init init = null;
        String line;
        boolean first = true;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (first && !line.startsWith("#EXTM3U")) {
                throw PlaylistParseException.create("EXTM3U", 1, line);
            }
            first = false;
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                stream = new StreamInfo();
                Helpers.parseAttributes(line, stream, context, STREAM, parsingMode, "EXT-X-STREAM-INF");
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                Rendition rendition = new Rendition();
                Helpers.parseAttributes(line, rendition, context, MEDIA, parsingMode, "EXT-X-MEDIA");
                master.renditions.add(rendition);
            } else if (line.startsWith("#EXT-X-MAP:")) {
                init = new k_2.Init();
                Helpers.parseAttributes(line, init, context, MAP, parsingMode, "EXT-X-MAP");
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                // Only the duration before the comma is kept and the title after it is dropped,
                // unlike the library, whose track info also holds that title.
                int comma = value.indexOf(',');
                segment.c = new l_2();
                segment.c.a = Float.parseFloat(comma < 0 ? value : value.substring(0, comma));
            } else if (line.startsWith("#EXT-X-BYTERANGE:")) {
                // The byte range stays as raw text here, while the library splits it into a length
                // and an offset.
                segment.f = line.substring(17);
            } else if (line.equals("#EXT-X-DISCONTINUITY")) {
                segment.g = true;
            } else if (!line.startsWith("#")) {
                if (stream != null) {
                    Variant variant = new Variant();
                    variant.uri = line;
                    variant.streamInfo = stream;
                    master.variants.add(variant);
                    stream = null;
                } else {
                    segment.a = init;
                    segment.b = line;
                    media.segments.add(segment);
                    segment = new k_2();
                }
            }
        }
        Playlist playlist = new Playlist();
        if (!master.variants.isEmpty() || !master.renditions.isEmpty()) {
            playlist.master = master;
        } else {
            playlist.media = media;
        }
        return playlist;
    }
}
