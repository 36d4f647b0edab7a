// Stand-in for AndroidX StaggeredGridLayoutManager full-span item
package n4;

public class j1_2 {
    public int u;
}
