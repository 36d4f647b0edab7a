// Stand-in for AppCompat Toolbar's expanded action view presenter: v is the expanded item.
package o;

import n.n_2;

public class l3_2 {
    public n_2 v;
}
