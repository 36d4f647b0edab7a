// Stand-in for Media3 Consumer.
package x1;

public interface d_2 {
    void a(Object value);
}
