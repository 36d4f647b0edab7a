package model;

import manifest.ManifestDocument;

/**
 * A parsed streaming manifest of a media item; type 3 is DASH.
 */
public final class StreamManifest {
    public int type;
    public ManifestDocument document;
}
