// Stand-in for AndroidX DataStore transform (renamed)
package c1;

public class a_2 {
}
