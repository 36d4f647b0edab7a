// Stand-in for a renamed network type observer (x1): keeps the network type code last reported.
package x1;

public final class TabWebView {
    public int networkType;

    public static void setNetworkType(TabWebView observer, int networkType) {
        observer.networkType = networkType;
    }
}
