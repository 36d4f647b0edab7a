package sf;

/** Makes the requests playlists are fetched with. */
public class HttpClient {
    public RequestBuilder newRequest() {
        return new RequestBuilder();
    }
}
