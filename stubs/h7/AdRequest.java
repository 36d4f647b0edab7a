// Stand-in for the Mobile Ads AdRequest: built from the request's extras.
package h7;

public final class AdRequest {
    public final Object extras;

    public AdRequest(Object extras) {
        this.extras = extras;
    }
}
