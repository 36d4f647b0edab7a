// Stand-in for a Guava-like Supplier used by the library code.
package supply;

/**
 * Supplies one value on request.
 */
public interface ValueSupplier {
    /** Returns the value. */
    Object resolve();
}
