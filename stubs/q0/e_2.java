// Stand-in for AndroidX font request result (renamed)
package q0;

public class e_2 {
    public Object a;
    public int b;
}
