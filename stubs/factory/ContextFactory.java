// Stand-in for a Firebase component factory that makes a library version from the Context.
package factory;

import functions.IndexedFunction;

public class ContextFactory {
    public final String name;
    public final IndexedFunction function;

    public ContextFactory(String name, int kind, IndexedFunction function) {
        this.name = name;
        this.function = function;
    }
}
