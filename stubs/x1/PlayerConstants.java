// Stand-in for media-player constants (x1): the SDK level.
package x1;

public final class PlayerConstants {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
