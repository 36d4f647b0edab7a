// Stand-in for AndroidX RecyclerView.LayoutManager: scrollToPosition scrolls to an adapter position.
package n4;

public abstract class LayoutManager {
    /** Scrolls the list to position; the stand-in list lays out every item, so nothing moves. */
    public void scrollToPosition(int position) {
    }
}
