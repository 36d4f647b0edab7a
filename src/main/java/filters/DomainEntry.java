package filters;

/**
 * A domain a filter rule is limited to.
 */
public final class DomainEntry {
    public final String domain;

    public DomainEntry(String domain) {
        this.domain = domain;
    }
}
