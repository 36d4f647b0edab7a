// Stand-in for AppCompat's menu popup helper: told when its popup window closes.
package n;

public class MenuPopupHelper {
    public void onDismiss() {
    }
}
