// Stand-in for AndroidX StaggeredGridLayoutManager full-span item (renamed)
package n4;

public class j1_2 {
    public int u;
}
