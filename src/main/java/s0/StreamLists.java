package s0;

import java.util.List;

/** Streams found on a page, in two groups (e.g. by quality, and the rest). */
public class StreamLists {
    public final List first;
    public final List second;

    public StreamLists(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
