// Stand-in for Kotlin Continuation (renamed)
package rc;

public interface f_2 {
}
