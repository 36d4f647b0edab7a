package browsermenu;

/** Controls the browser's popup menu. */
public interface PopupMenuController {
    void dismissMenu();

    boolean isMenuShowing();
}
