package app.config;

/** A configuration item a settings part checks: its key. */
public class ConfigEntry {
    public String key;
}
