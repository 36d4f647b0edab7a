// Stand-in for RecyclerView's ViewBoundsCheck.Callback (second orientation); its methods are ChildBoundsCallback's.
package recycler;

public interface ChildViewCallback {
}
