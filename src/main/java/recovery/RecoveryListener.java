package recovery;

import android.content.DialogInterface;
import android.widget.EditText;

import h.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.PinEnterActivity;

/**
 * Forgot-PIN dialog: the positive button checks the answer to the recovery question and, when it
 * matches, closes the dialog and runs the reset; a wrong answer keeps the dialog open.
 */
public final class RecoveryListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText answer;
    public final TextInputLayout answerLayout;
    public final PinEnterActivity activity;
    public final Runnable onRecover;

    public RecoveryListener(AlertDialog dialog, EditText answer, TextInputLayout answerLayout, PinEnterActivity activity, Runnable onRecover) {
        this.dialog = dialog;
        this.answer = answer;
        this.answerLayout = answerLayout;
        this.activity = activity;
        this.onRecover = onRecover;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String stored = PinPrefs.settings.getStringPref("pinLockRecoveryAnswer", null);
            if (stored != null && stored.equals(PinPrefs.normalize(answer.getText().toString()))) {
                dialog.dismiss();
                onRecover.run();
            } else {
                answerLayout.setError(activity.getString(R.string.pinLockWrongAnswer));
            }
        });
    }
}
