// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
package sc;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
