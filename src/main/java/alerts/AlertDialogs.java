package alerts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import valnonix.apps.avd.R;

/**
 * Builds the app's alert dialogs.
 */
public final class AlertDialogs {
    /**
     * A dialog with a title, message, two buttons and a "don't show again" box (initially
     * checked as given), on the host activity.
     */
    public static AlertDialog create(Object host, int title, int message, boolean dontShowAgain, int positive,
            int negative, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative,
            CompoundButton.OnCheckedChangeListener onDontShowAgain) {
        Activity activity = (Activity) host;
        CheckBox box = new CheckBox(activity);
        box.setText(R.string.dontShowAgain);
        box.setChecked(dontShowAgain);
        box.setOnCheckedChangeListener(onDontShowAgain);
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(box)
                .setPositiveButton(positive, onPositive).setNegativeButton(negative, onNegative).create();
    }
}
