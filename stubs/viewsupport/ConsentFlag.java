// Stand-in for AndroidX WindowInsetsCompat: the system window insets.
package viewsupport;

/**
 * Holds no bottom inset, unlike AndroidX WindowInsetsCompat.
 */
public class ConsentFlag {
    public final int left;
    public final int top;
    public final int right;

    public ConsentFlag(int left, int top, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
    }

    public int leftInset() {
        return left;
    }

    public int topInset() {
        return top;
    }

    public int rightInset() {
        return right;
    }
}
