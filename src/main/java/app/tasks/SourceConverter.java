package app.tasks;

import request.UrlRequest;

/** Turns a found media URL into a playable source. */
public interface SourceConverter {
    Object convert(UrlRequest request);
}
