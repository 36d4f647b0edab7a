// Stand-in for renamed Kotlin library code
package ic;

public class o_2 {
}
