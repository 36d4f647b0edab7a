/*
 * Each intent is passed unchanged to Broadcasts.sendLocal.
 */
package messaging;

import android.content.Intent;

import app.core.Broadcasts;

/** Sends app-local broadcasts. */
public final class Broadcaster {
    public static void send(Intent intent) {
        Broadcasts.sendLocal(intent);
    }
}
