// Stand-in for Guava FutureCallback (renamed)
package u0;

public interface u_2 {
    void b(Object result);

    void k(Throwable error);
}
