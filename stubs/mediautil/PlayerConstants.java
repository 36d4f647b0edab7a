// Stand-in for ExoPlayer's Util constants.
package mediautil;

import android.os.Build;

public final class PlayerConstants {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int SDK_INT = sdkInt;
    public static final byte[] EMPTY_BYTES = new byte[0];
}
