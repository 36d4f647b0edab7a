// Stand-in for Kotlin's Function1.
package zc;

public interface Function1 {
    Object invoke(Object arg);
}
