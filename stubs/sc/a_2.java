// Stand-in for Kotlin CoroutineSingletons (renamed)
package sc;

public enum a_2 {
    COROUTINE_SUSPENDED
}
