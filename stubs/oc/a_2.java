// Stand-in for a renamed javax.inject-like Provider.
package oc;

public interface a_2 {
    Object get();
}
