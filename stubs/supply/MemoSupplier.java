// Stand-in for Guava Suppliers.memoize: resolves the delegate once.
package supply;

public class MemoSupplier implements ValueSupplier {
    public ValueSupplier delegate;
    private Object value;

    @Override
    public synchronized Object resolve() {
        if (delegate != null) {
            value = delegate.resolve();
            delegate = null;
        }
        return value;
    }
}
