// Stand-in for a javax.inject-like Provider.
package oc;

public interface a_2 {
    Object get();
}
