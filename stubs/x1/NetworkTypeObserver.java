// Stand-in for the Media3 network type observer: keeps the network type code last reported.
package x1;

public final class NetworkTypeObserver {
    public int networkType;

    public static void setNetworkType(NetworkTypeObserver observer, int networkType) {
        observer.networkType = networkType;
    }
}
