// Stand-in for a consent SDK load-success callback.
package s7;

public class e_2 {
    public e_2(Object owner, int kind) {
    }
}
