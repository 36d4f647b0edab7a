package result;

/** A pair of results: a code and its detail, or a flag and its value. */
public final class Outcome {
    public final Object first;
    public final Object second;

    public Outcome(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
