// Stand-in for renamed Kotlin library code (registered callback)
package fj;

public class g_2 {
}
