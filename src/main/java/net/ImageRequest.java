package net;

import java.util.Map;

/** An image URL with the headers to fetch it with. */
public class ImageRequest extends Request {
    public ImageRequest(String url, Map<String, String> headers) {
        super(url, headers);
    }
}
