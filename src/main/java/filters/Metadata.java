package filters;

/** When a subscription was last read. */
public final class Metadata {
    public long timestamp;
}
