/*
 * Holds a single final MainMenuController reference.
 */
package mainmenu;

public final class ControllerHolder {
    public final MainMenuController controller;

    public ControllerHolder(MainMenuController controller) {
        this.controller = controller;
    }
}
