package hosts;

import java.net.URL;

/** Matches URLs on one domain and its subdomains. */
public class HostMatcher {
    public final String domain;

    public HostMatcher(String domain) {
        this.domain = domain;
    }

    public boolean matches(URL url) {
        String host = url.getHost();
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
