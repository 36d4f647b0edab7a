package host;

/**
 * An activity whose action bar can be told to rebuild its items.
 */
public interface ActionBarHost {
    Controller getActionBarController();

    /** Rebuilds the action bar's items. */
    interface Controller {
        void update();
    }
}
