// Stand-in for ExoPlayer's Util.SDK_INT.
package player;

import android.os.Build;

public final class PlayerConstants {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
