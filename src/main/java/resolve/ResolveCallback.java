package resolve;

/** Tells host-resolving threads whether to keep going. */
public interface ResolveCallback {
    boolean isCancelled();
}
