package streams;

import java.util.List;

import tuples.ValuePair;

/**
 * Media variants found on a page: those of known quality (first) and the rest (second).
 */
public final class StreamLists extends ValuePair {
    public StreamLists(List rated, List unrated) {
        super(rated, unrated);
    }
}
