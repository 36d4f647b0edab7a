// Stand-in for Google Mobile Ads client flags access
package o7;

public class r {
    public static final r d = new r();
    public final adconfig.FlagStore c = adconfig.FlagStore.instance;
}
