package supplier;

/** Gives a string each time it is asked. */
public interface StringSupplier {
    String get();
}
