/*
 * Builds a playable stream from one JSON entry: the page URL and the entry's "url" give the
 * address, and the page URL alone gives the request headers.
 */
package mappers;

import org.json.JSONException;
import org.json.JSONObject;

import model.MediaSource;
import sf.MediaRequest;
import streams.StreamParser;
import tj.StreamFactory;
import uj.QualityUtils;

/** Makes a stream of one kind (0 HLS, 1 progressive, 2 timeline) from a JSON entry. */
public class StreamMapper {
    final int kind;

    public StreamMapper(StreamParser parser, int kind) {
        this.kind = kind;
    }

    public MediaSource map(String pageUrl, JSONObject entry) throws JSONException {
        MediaRequest request = new MediaRequest(QualityUtils.resolveUrl(pageUrl, "url", entry), QualityUtils.headersFor(pageUrl));
        // Kind 0 builds an HLS stream; any other kind builds a progressive one with the entry's
        // "quality", or -1 when the entry has none.
        return kind == 0 ? StreamFactory.createHls(request) : StreamFactory.createProgressive(request, entry.optInt("quality", -1));
    }
}
