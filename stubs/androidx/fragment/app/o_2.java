// Stand-in for AndroidX DialogFragment: its dialog comes from f().
package androidx.fragment.app;

import android.app.Dialog;

public abstract class o_2 extends DialogFragment {
    /** Builds the dialog this fragment shows. */
    public abstract Dialog f();

    @Override
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return f();
    }
}
