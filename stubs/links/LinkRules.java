// Stand-in for the ads click-link rules: links marked for a background fetch or attestation.
package links;

public final class LinkRules {
    public static boolean needsBackgroundFetch(String url) {
        return url.contains("fetch=background");
    }

    public static boolean needsAttestation(String url) {
        return url.contains("attestation=");
    }
}
