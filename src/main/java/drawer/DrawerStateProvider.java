package drawer;

/**
 * Tells whether the main menu drawer is open.
 */
public interface DrawerStateProvider {
    boolean isReady();
}
