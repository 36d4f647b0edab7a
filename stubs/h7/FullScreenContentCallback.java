// Stand-in for the Mobile Ads FullScreenContentCallback: told when a full-screen ad shows, fails to show or is dismissed.
package h7;

public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** The ad showed. */
    public void onAdShowedFullScreenContent() {
    }
}
