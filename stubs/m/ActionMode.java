// Stand-in for AppCompat's ActionMode: finish ends the action mode.
package m;

public class ActionMode {
    public void finish() {
    }
}
