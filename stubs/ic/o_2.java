// Stand-in for Kotlin library code
package ic;

public class o_2 {
}
