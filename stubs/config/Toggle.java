// Stand-in for a library switch with host checks.
package config;

public interface Toggle {
    boolean isEnabled();

    boolean isAdsAllowed();

    boolean isBlockedHost(String host);

    boolean isTrustedHost(String host, requests.MediaRequest request);
}
