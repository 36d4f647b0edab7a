package callbacks;

/** Told of a URL or search text the user entered. */
public interface UrlCallback {
    void onUrlEntered(String url);
}
