package config;

/**
 * Constants shared by the storage code.
 */
public final class Constants {
    public static final String SEPARATOR = "/";
}
