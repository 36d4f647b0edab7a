// Stand-in for the ads link constants: the marker of URLs resolved in the background.
package constants;

public final class LinkConstants {
    public static final String BACKGROUND_MARKER = "background=1";
}
