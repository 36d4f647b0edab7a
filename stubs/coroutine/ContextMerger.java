// Stand-in for Kotlin CoroutineContext.plus's folding function.
package coroutine;

public final class ContextMerger {
    public static final ContextMerger INSTANCE = new ContextMerger();
}
