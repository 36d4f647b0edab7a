// Stand-in for Kotlin Continuation
package rc;

public interface f_2 {
}
