// Stand-in for AndroidX DataStore scope
package c1;

public interface b_2 {
    Object j(a_2 transform);
}
