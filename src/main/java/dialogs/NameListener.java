/*
 * Declares a callback that receives the name string entered in a dialog.
 */
package dialogs;

public interface NameListener {

    void onNameEntered(String name);
}
