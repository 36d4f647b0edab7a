// Stand-in for AndroidX ContextCompat (renamed h0.h): permission checks.
package h0;

import android.content.Context;

public final class h_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
