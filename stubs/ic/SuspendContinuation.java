// Stand-in for Kotlin's Continuation.
package ic;

public interface SuspendContinuation {
}
