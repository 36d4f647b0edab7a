// Stand-in for Kotlin CoroutineSingletons
package sc;

public enum a_2 {
    COROUTINE_SUSPENDED
}
