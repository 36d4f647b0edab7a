// Stand-in for AndroidX BundleCompat: puts a binder in a bundle.
package compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils {
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
