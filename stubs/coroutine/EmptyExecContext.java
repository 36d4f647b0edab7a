// Stand-in for Kotlin EmptyCoroutineContext.
package coroutine;

public final class EmptyExecContext implements ExecContext {
    public static final EmptyExecContext INSTANCE = new EmptyExecContext();

    @Override
    public Object fold(Object initial, ContextMerger operation) {
        return initial;
    }
}
