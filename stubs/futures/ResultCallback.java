// Stand-in for Guava FutureCallback
package futures;

public interface ResultCallback {
    void onRegistered(Object result);

    void onFailure(Throwable error);
}
