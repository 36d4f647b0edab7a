// Stand-in for Media3 Consumer (renamed).
package x1;

public interface d_2 {
    void a(Object value);
}
