// Stand-in for a consent SDK load-failure callback.
package jm;

public class n_2 {
    public n_2(Object owner, int kind) {
    }
}
