// Stand-in for AndroidX DialogFragment: shows its dialog while started; dismissing the dialog removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    /** Dismissed, shown by show(), view destroyed, and the back stack id. */
    public boolean H, I, G;
    public int C = -1;
    public Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = onCreateDialog(null);
            dialog.setOnDismissListener(d -> dismiss());
        }
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Closes the dialog and removes this fragment. */
    public void dismiss() {
        if (H) return;
        H = true;
        if (manager != null) manager.remove(this);
    }
}
