// Stand-in for AndroidX EditTextPreference: a text setting edited in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPreference extends Preference {
    /** Sets up the dialog's text field before it shows. */
    public OnBindEditTextListener mOnBindEditTextListener;

    /** Stand-in for EditTextPreference.OnBindEditTextListener. */
    public interface OnBindEditTextListener {
        void onBindEditText(EditText editText);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        EditText edit = new EditText(mContext);
        edit.setText(prefs().getString(mKey, defaultValue));
        if (mOnBindEditTextListener != null) {
            mOnBindEditTextListener.onBindEditText(edit);
        }
        new AlertDialog.Builder(mContext).setTitle(title).setView(edit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> persist(edit.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
