// Stand-in for Glide VideoDecoder.MediaInitializer: binds a media source to the platform readers.
package sources;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface SourceBinder {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
