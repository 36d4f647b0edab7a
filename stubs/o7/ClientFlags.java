// Stand-in for Google Mobile Ads client flags access
package o7;

public class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final adconfig.FlagStore flags = adconfig.FlagStore.instance;
}
