// Stand-in for Media3 Consumer.
package x1;

public interface Consumer {
    void a(Object value);
}
