// Stand-in for Guava's serializable memoizing supplier.
package supply;

import java.io.Serializable;

public class SerializableMemoSupplier extends MemoSupplier implements Serializable {
    public SerializableMemoSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }
}
