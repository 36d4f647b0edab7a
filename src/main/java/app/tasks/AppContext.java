package app.tasks;

/**
 * A small callback object; kind names its role where one class serves several. Subclasses are
 * told when the content they watch changes.
 */
public class AppContext {
    public final int kind;

    public AppContext() {
        this(0);
    }

    public AppContext(int kind) {
        this.kind = kind;
    }

    /** Told that the watched content changed; nothing to do unless a subclass watches. */
    public void notifyChanged() {
    }
}
