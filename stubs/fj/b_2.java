// Stand-in for renamed Kotlin library code
package fj;

public class b_2 {
}
