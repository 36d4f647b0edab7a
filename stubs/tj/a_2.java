// Stand-in for renamed Kotlin library code
package tj;

public class a_2 {
}
