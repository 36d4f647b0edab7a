// Stand-in for renamed Kotlin library code (flow context)
package ic;

public class f0_2 {
}
