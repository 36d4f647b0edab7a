// Stand-in for Kotlin library code (registered callback)
package fj;

public class g_2 {
}
