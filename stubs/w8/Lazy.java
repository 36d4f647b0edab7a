// Stand-in for the consent SDK's lazy value.
package w8;

public class Lazy {
    final Object value;

    public Lazy(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
