package tutorialstate;

import android.content.Context;
import android.content.SharedPreferences;

import valnonix.apps.vd.application.MyApplication;

/** Whether the tutorial was shown and whether the user went through to its end. */
public final class TutorialState {
    public static final TutorialState instance = new TutorialState();
    public final SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences("tutorialState", Context.MODE_PRIVATE);

    public void markShown() {
        prefs.edit().putBoolean("WAS_SHOWN_KEY", true).apply();
    }

    public void markDone() {
        prefs.edit().putBoolean("WAS_DONE_KEY", true).apply();
    }
}
