package repository;

import android.content.Context;

import valnonix.apps.vd.application.MyApplication;

/** The browser tabs saved for the next start. */
public final class SavedTabs {
    /** Forgets every saved tab. */
    public void clear() {
        MyApplication.getInstance().getSharedPreferences("savedTabs", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
