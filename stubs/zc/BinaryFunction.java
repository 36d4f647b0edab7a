// Stand-in for Kotlin's Function2.
package zc;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
