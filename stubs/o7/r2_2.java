// Stand-in for the Mobile Ads video options parcel (renamed o7.r2).
package o7;

public final class r2_2 {
    public final Object a;

    public r2_2(Object videoOptions) {
        this.a = videoOptions;
    }
}
