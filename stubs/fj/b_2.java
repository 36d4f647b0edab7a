// Stand-in for Kotlin library code
package fj;

public class b_2 {
}
