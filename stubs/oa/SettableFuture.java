// Stand-in for a Guava SettableFuture.
package oa;

public class SettableFuture {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
