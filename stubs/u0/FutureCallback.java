// Stand-in for Guava FutureCallback
package u0;

public interface FutureCallback {
    void b(Object result);

    void k(Throwable error);
}
