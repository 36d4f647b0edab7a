package dialogstate;

import android.content.Context;
import android.content.SharedPreferences;

import valnonix.apps.vd.application.MyApplication;

/**
 * State of one prompt dialog (positive-action count, last shown time, never-show flag), kept in a
 * private preferences file named after the dialog.
 */
public class DialogStateConfig {
    public final String name;
    public Object preferences;
    public int minCount;
    public int intervalDays;

    public DialogStateConfig(String name) {
        this.name = name;
    }

    /** Records that the dialog was shown now. */
    public final void markShown() {
        load();
        ((SharedPreferences) preferences).edit().putLong("LAST_SHOWN_TIME_KEY", System.currentTimeMillis()).apply();
    }

    /** Counts one more positive action of the user towards the dialog. */
    public final void countPositiveAction() {
        load();
        SharedPreferences prefs = (SharedPreferences) preferences;
        prefs.edit().putInt("POSITIVE_ACTION_COUNT_KEY", prefs.getInt("POSITIVE_ACTION_COUNT_KEY", 0) + 1).apply();
    }

    /** Opens the dialog's preferences file on first use. */
    public final void load() {
        if (preferences == null) {
            preferences = MyApplication.getInstance().getSharedPreferences(name + "State", Context.MODE_PRIVATE);
        }
    }
}
