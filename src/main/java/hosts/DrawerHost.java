package hosts;

/**
 * Marks the main activity for screens that look it up by role.
 */
public interface DrawerHost {
}
