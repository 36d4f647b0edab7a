package sync;

/** The lock of the shortcut store. */
public final class StoreLocks {
    public static final Object shortcuts = new Object();
}
