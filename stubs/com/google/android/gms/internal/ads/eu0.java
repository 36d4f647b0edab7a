// Stand-in for browser and future helpers (eu0): the package of the browser that serves Custom Tabs; the ad SDK's futures pass through as they are.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import futures.PendingResult;

public final class eu0 {
    /** The default browser's package, or null when none handles web pages. */
    public static String defaultBrowserPackage(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    /** The future with a fallback for failures of the type; the stand-in's futures keep their outcome. */
    public static PendingResult catching(PendingResult future, Class<?> type, Object fallback, Executor executor) {
        return future;
    }

    /** The future with its value transformed; the stand-in's futures keep their value. */
    public static PendingResult transform(PendingResult future, Object function, Executor executor) {
        return future;
    }

    /** The future with a time limit; the stand-in's futures end on their own. */
    public static PendingResult withTimeout(PendingResult future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return future;
    }
}
