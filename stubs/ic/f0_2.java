// Stand-in for Kotlin library code (flow context)
package ic;

public class f0_2 {
}
