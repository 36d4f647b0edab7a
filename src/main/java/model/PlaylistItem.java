package model;

import java.util.List;

import net.Request;

/**
 * A video of a page with its variants (one per height) as its streams, its thumbnail as its
 * poster, and also the further variants and the manifests found.
 */
public final class PlaylistItem extends Video {
    public final List extraVariants;
    public final List manifests;

    public PlaylistItem(Request source, Request thumbnail, List variants, List extraVariants, List manifests) {
        super(source);
        poster = thumbnail;
        videos = variants;
        this.extraVariants = extraVariants;
        this.manifests = manifests;
    }
}
