// Stand-in for a Guava SettableFuture (renamed z).
package oa;

public class z_2 {
    public Object value;

    public void m(Object value) {
        this.value = value;
    }
}
