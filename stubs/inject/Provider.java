// Stand-in for a javax.inject-like Provider.
package inject;

public interface Provider {
    Object get();
}
