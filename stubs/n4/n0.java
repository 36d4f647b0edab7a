// Stand-in for AndroidX RecyclerView.LayoutManager: o0 scrolls to an adapter position.
package n4;

public abstract class n0 {
    /** Scrolls the list to position; the stand-in list lays out every item, so nothing moves. */
    public void o0(int position) {
    }
}
