package names;

/** Names of the marker files that flag special folders. */
public final class MarkerFiles {
    public static final String primaryMarker = ".nomedia";
    public static final String secondaryMarker = ".hidden";
}
