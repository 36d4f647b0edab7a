// Stand-in for Guava Optional.
package optional;

public class OptionalValue {
    public static final OptionalValue ABSENT = new OptionalValue(null);
    public final Object value;

    /**
     * Accepts null, unlike Guava's Optional.of, which throws.
     */
    public OptionalValue(Object value) {
        this.value = value;
    }
}
