/*
 * A dialog button listener that, whatever button was pressed, starts the system battery
 * optimization settings screen from the activity held in target.
 */
package actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Kind 5 opens the system's battery optimization settings from the target activity.
 */
public final class MultiActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Must hold an Activity before the dialog is clicked, because onClick casts it and starts the
     * settings screen from it.
     */
    public Object target;

    public MultiActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) target).startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
