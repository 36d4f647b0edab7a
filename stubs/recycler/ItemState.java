// Stand-in for RecyclerView.State: the item count.
package recycler;

public class ItemState {
    public int count;

    public int itemCount() {
        return count;
    }
}
