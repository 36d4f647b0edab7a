// Stand-in for Glide MultiClassKey
package n6;

public class k_2 {
    public k_2(Class first, Class second, Class third) {
    }
}
