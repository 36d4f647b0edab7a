// Stand-in for the Mobile Ads AdRequest (renamed h7.e): built from the request's extras.
package h7;

public final class e_2 {
    public final Object a;

    public e_2(Object extras) {
        this.a = extras;
    }
}
