// Stand-in for the Mobile Ads FullScreenContentCallback (renamed h7.q): told when a full-screen ad shows, fails to show or is dismissed.
package h7;

public abstract class q_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void d(a_2 error) {
    }

    /** The ad showed. */
    public void f() {
    }
}
