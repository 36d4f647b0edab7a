package extractor;

import source.SourceConfig;

import requests.MediaRequest;

/** A DASH source: its manifest request and parsed manifest. */
public final class ExtractedMedia {
    public final MediaRequest media;
    public final SourceConfig config;

    public ExtractedMedia(MediaRequest media, SourceConfig config) {
        this.media = media;
        this.config = config;
    }
}
