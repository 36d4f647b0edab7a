// Stand-in for AppCompat's ActionMenuPresenter.
package menuview;

public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowShowing() {
        return showing;
    }
}
