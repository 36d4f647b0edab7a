package filters;

/**
 * A time value attached to a filter rule.
 */
public final class TimeLimit {
    public long value;
}
