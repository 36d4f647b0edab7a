/*
 * Holds one app-wide MultiTypeHolder over a private preferences file, created on first use, so the
 * application instance must already exist.
 */
package dialogs;

import android.content.Context;

import app.bridge.MultiTypeHolder;

import valnonix.apps.vd.application.MyApplication;

public abstract class PlayListDialogState {

    public static final MultiTypeHolder state = new MultiTypeHolder(MyApplication.getInstance().getSharedPreferences(
            "playListDialogStateSettings",
            Context.MODE_PRIVATE
    ), 18);
}
