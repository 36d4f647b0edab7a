package support;

/** A stream-merging rule chosen by kind. */
public class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
