// Stand-in for notification-channel compat helpers; channel options keep their defaults.
package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;

public final class qt {
    public static void k() {
    }

    public static NotificationChannel createNotificationChannel(String id, int importance, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void m(NotificationChannel channel) {
    }

    public static void x(NotificationChannel channel) {
    }

    public static void B(NotificationChannel channel) {
    }

    public static void D(NotificationChannel channel) {
    }
}
