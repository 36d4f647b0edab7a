// Stand-in for AndroidX DialogFragment: its dialog comes from createDialog().
package androidx.fragment.app;

import android.app.Dialog;

public abstract class SimpleDialogFragment extends DialogFragment {
    /** Builds the dialog this fragment shows. */
    public abstract Dialog createDialog();

    @Override
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return createDialog();
    }
}
