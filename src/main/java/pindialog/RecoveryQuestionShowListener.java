/*
 * When the dialog shows, this takes over its positive button: an empty answer sets an error and
 * returns, and a non-empty answer is saved along with the selected question.
 */
package pindialog;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import compat.CompatDialog;

import recovery.PinPrefs;

import valnonix.apps.avd.R;

/**
 * Recovery-question dialog: the positive button stores the chosen question and the answer, or
 * keeps the dialog open while the answer is empty.
 */
public final class RecoveryQuestionShowListener implements DialogInterface.OnShowListener {
    public final CompatDialog dialog;
    public final EditText answer;
    public final TextInputLayout answerLayout;
    public final Spinner questions;

    public RecoveryQuestionShowListener(CompatDialog dialog, EditText answer, TextInputLayout answerLayout, Spinner questions, int kind) {
        this.dialog = dialog;
        this.answer = answer;
        this.answerLayout = answerLayout;
        this.questions = questions;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The emptiness test runs on the normalized text, so input that PinPrefs.normalize
            // reduces to nothing counts as empty.
            String text = PinPrefs.normalize(answer.getText().toString());
            if (text.isEmpty()) {
                answerLayout.setError(dialog.getContext().getString(R.string.pinLockEmptyAnswer));
                return;
            }
            // The question is stored as its spinner position in string form; for example, the
            // third entry becomes "2".
            PinPrefs.settings.setStringPref("pinLockSelectedRecoveryQuestion", String.valueOf(questions.getSelectedItemPosition()));
            PinPrefs.settings.setStringPref("pinLockRecoveryAnswer", text);
            dialog.dismiss();
        });
    }
}
