package matching;

/** Decides whether a query key matches an example key. */
public interface KeyMatcher {
    boolean matches(String key, String example);
}
