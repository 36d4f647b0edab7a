// Stand-in for a Guava SettableFuture.
package oa;

public class z_2 {
    public Object value;

    public void m(Object value) {
        this.value = value;
    }
}
