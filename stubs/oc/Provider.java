// Stand-in for a javax.inject-like Provider.
package oc;

public interface Provider {
    Object get();
}
