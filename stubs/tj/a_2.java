// Stand-in for Kotlin library code
package tj;

public class a_2 {
}
