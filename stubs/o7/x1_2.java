// Stand-in for the Mobile Ads request data.
package o7;

public final class x1_2 {
    public final w1_2 a;

    public x1_2(w1_2 builder) {
        this.a = builder;
    }
}
