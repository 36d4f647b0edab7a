// Stand-in for a forwarded callback (library code)
package kn;

public class w_2 {
    public sf.e_2 b;
}
