// Stand-in for AndroidX DataStore transform
package c1;

public class a_2 {
}
