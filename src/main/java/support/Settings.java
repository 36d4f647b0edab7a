package support;

/** Settings read at start-up. */
public class Settings {
}
