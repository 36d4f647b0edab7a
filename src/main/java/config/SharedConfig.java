package config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lifecycle.ForegroundTracker;

import valnonix.apps.vd.activity.PinEnterActivity;

/**
 * The enabled PIN lock: keeps the PIN (as a hash) and its settings in a private preferences file,
 * and asks for the PIN when the app comes back after more than the timeout in the background.
 */
public class SharedConfig implements ForegroundTracker.Listener {
    public final Object owner;
    public final SharedPreferences prefs;

    public SharedConfig(Object owner, Context context) {
        this.owner = owner;
        this.prefs = context.getSharedPreferences("PinLock", Context.MODE_PRIVATE);
    }

    /** Stores a new PIN. */
    public final void setPin(String pin) {
        prefs.edit().putString("PASSCODE", hash(pin)).apply();
    }

    public final boolean checkPin(String pin) {
        return hash(pin).equals(prefs.getString("PASSCODE", null));
    }

    /** Remembers now as the last moment the user was verified or active. */
    public final void markActive() {
        prefs.edit().putLong("LAST_ACTIVE_MILLIS", System.currentTimeMillis()).apply();
    }

    static String hash(String pin) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onForeground(Activity activity) {
        long away = System.currentTimeMillis() - prefs.getLong("LAST_ACTIVE_MILLIS", 0L);
        if (prefs.contains("PASSCODE") && !(activity instanceof PinEnterActivity)
                && away >= prefs.getLong("TIMEOUT_MILLIS_PREFERENCE_KEY", 0L)) {
            activity.startActivity(PinEnterActivity.createIntent(activity, 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    @Override
    public void onBackground() {
        markActive();
    }
}
