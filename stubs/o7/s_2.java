// Stand-in for the Mobile Ads full-screen callback wrapper.
package o7;

public final class s_2 {
    public final h7.FullScreenContentCallback contentCallback;

    public s_2(h7.FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }
}
