/*
 * An in-process broadcast bus. Receivers register with intent filters in one shared map guarded by
 * its own monitor. sendLocal matches an intent's action against those filters and delivers it on
 * the main thread. Registering a receiver again adds another filter to the same entry, and
 * unregistering drops all of its filters at once.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import valnonix.apps.vd.application.MyApplication;

/** The app's in-process broadcasts: receivers registered here get intents sent with sendLocal. */
public class Broadcasts {
    private static final LinkedHashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new LinkedHashMap<>();

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    /** Delivers the intent on the main thread to every receiver with a filter matching its action. */
    public static void sendLocal(Intent intent) {
        // Matches are collected under the lock, but onReceive runs later on the main thread after
        // the lock is released. A receiver may therefore register or unregister from inside
        // onReceive.
        ArrayList<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, ArrayList<IntentFilter>> e : receivers.entrySet()) {
                for (IntentFilter f : e.getValue()) {
                    if (f.hasAction(intent.getAction())) {
                        matched.add(e.getKey());
                        // The break adds each receiver at most once, even when several of its
                        // filters match the action.
                        break;
                    }
                }
            }
        }
        MainThreadExecutor.handler.post(() -> {
            for (BroadcastReceiver r : matched) {
                r.onReceive(MyApplication.getInstance(), intent);
            }
        });
    }
}
