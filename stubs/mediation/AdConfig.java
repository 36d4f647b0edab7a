// Stand-in for Google Mobile Ads flag access
package mediation;

public class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public final adconfig.FlagStore flags = adconfig.FlagStore.instance;
}
