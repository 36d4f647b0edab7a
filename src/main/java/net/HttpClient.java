package net;

/** Makes the calls thumbnails and images are fetched with. */
public class HttpClient {
    public HttpCall newCall() {
        return new HttpCall();
    }
}
