package pi;

/**
 * Replaces stored bookmarks with their updated versions.
 */
public abstract class i {
    public final qi.a_2 a;

    protected i(qi.a_2 a) {
        this.a = a;
    }

    /** Saves the list and tells its observers. */
    public abstract void b();
}
