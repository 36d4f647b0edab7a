package startup;

/**
 * An action the main screen asks the subsystems to take: 1 the main screen starts, 2 check the
 * download queue, 3 check the download directory.
 */
public final class StartupAction {
    public final int code;

    public StartupAction(int code) {
        this.code = code;
    }
}
