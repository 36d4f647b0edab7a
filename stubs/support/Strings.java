// Stand-in for ExoPlayer's RendererCapabilities.create and a Kotlin provider check.
package support;

public final class Strings {
    /** The capability flags combined. */
    public static int createCapabilities(int format, int adaptive, int tunneling, int hardware) {
        return format | adaptive | tunneling | hardware;
    }

    /** Menu providers are not supported by this stand-in. */
    public static void checkProvider(Object provider) {
        throw new IllegalStateException("Unexpected menu provider: " + provider);
    }
}
