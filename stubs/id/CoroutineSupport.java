// Stand-in for kotlinx.coroutines' job-state helpers.
package id;

public final class CoroutineSupport {
    public static final Object pendingMarker = new Object();

    public static Object unbox(Object state) {
        return state;
    }
}
