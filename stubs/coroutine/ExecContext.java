// Stand-in for Kotlin CoroutineContext (renamed).
package coroutine;

public interface ExecContext {
    Object fold(Object initial, ContextMerger operation);
}
