// Stand-in for the Mobile Ads AdListener (renamed h7.b): told when an ad fails, shows, is clicked or closes.
package h7;

public abstract class b_2 {
    /** The ad failed to load. */
    public void b(j_2 error) {
    }
}
