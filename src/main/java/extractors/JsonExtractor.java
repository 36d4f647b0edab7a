/*
 * Parses a page's JSON text into a playlist with one item. The kind picks which helper turns the
 * JSON into streams, SourceUtils splits those into a video list and an audio list, and a
 * VideoBuilder for the page request gets both lists and the "title" field.
 */
package extractors;

import com.bumptech.glide.Helpers;
import com.bumptech.glide.WebHelpers;

import java.util.Arrays;

import org.json.JSONObject;

import builders.VideoBuilder;
import extract.ExtractionException;
import model.Playlist;
import net.Request;
import sourcing.SourceUtils;
import tuples.ValuePair;

/** Pages whose JSON lists "sources" (kind 0) or quality-keyed "stream_data" (kind 1). */
public class JsonExtractor {
    final int kind;

    public JsonExtractor(int kind) {
        this.kind = kind;
    }

    public Playlist extract(String pageUrl, String text) throws ExtractionException {
        try {
            JSONObject json = new JSONObject(text);
            // Kind 0 reads the sources list and any other kind reads quality-keyed streams; the
            // pair's first holds the videos and its second the audios.
            ValuePair sources = SourceUtils.buildSources(pageUrl, kind == 0 ? Helpers.streamsFromSources(pageUrl, json) : Helpers.streamsFromQualityKeys(pageUrl, json), this);
            VideoBuilder builder = new VideoBuilder(new Request(pageUrl));
            builder.title = SourceUtils.readTitle("title", null, json);
            builder.videos = (java.util.List) sources.first;
            builder.audios = (java.util.List) sources.second;
            Playlist playlist = new Playlist();
            playlist.page = new Request(pageUrl);
            playlist.items = Arrays.asList(builder.build());
            return playlist;
        } catch (Exception e) {
            throw new ExtractionException(pageUrl, e);
        }
    }
}
