// Stand-in for the Mobile Ads video options parcel.
package o7;

public final class r2_2 {
    public final Object a;

    public r2_2(Object videoOptions) {
        this.a = videoOptions;
    }
}
