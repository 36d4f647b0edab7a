/*
 * Holds a media item's source, optional thumbnail and three lists, and passes them in that order
 * to the PlaylistItem constructor.
 */
package builder;

import java.util.Collections;
import java.util.List;

import model.PlaylistItem;
import source.WebResource;

/**
 * Collects the parts of a media item; unset lists build as empty.
 */
public final class PlaylistItemBuilder {
    public final WebResource source;
    public WebResource thumbnail;
    /**
     * These start as immutable empty lists, so give each a new list rather than adding to it,
     * since add throws UnsupportedOperationException.
     */
    public List variants = Collections.emptyList();
    public List extraVariants = Collections.emptyList();
    public List manifests = Collections.emptyList();

    public PlaylistItemBuilder(WebResource source) {
        this.source = source;
    }

    public PlaylistItem build() {
        return new PlaylistItem(source, thumbnail, variants, extraVariants, manifests);
    }
}
