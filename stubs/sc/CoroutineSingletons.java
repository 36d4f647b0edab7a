// Stand-in for Kotlin CoroutineSingletons
package sc;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
