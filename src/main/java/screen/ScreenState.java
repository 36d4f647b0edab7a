package screen;

/**
 * Whether the user is at the unlocked screen.
 */
public final class ScreenState {
    public boolean userPresent = true;
}
