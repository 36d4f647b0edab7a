package functional;

/** A test a value passes or fails. */
public interface Filter {
    boolean test(Object value);
}
