// Stand-in for Kotlin CoroutineContext.
package coroutine;

public interface ExecContext {
    Object fold(Object initial, ContextMerger operation);
}
