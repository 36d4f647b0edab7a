// Stand-in for Google Mobile Ads flag store: every flag reads its default
package adconfig;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final FlagStore flags = this;

    public Object read(com.google.android.gms.internal.ads.AdFlag flag) {
        return flag.defaultValue;
    }

    public Object a(com.google.android.gms.internal.ads.AdFlag flag) {
        return read(flag);
    }
}
