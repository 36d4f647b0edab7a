package core;

import android.os.Handler;
import android.os.Looper;

/** Handler of the main looper. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
