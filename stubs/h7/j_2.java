// Stand-in for the Mobile Ads LoadAdError (renamed h7.j).
package h7;

public final class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
