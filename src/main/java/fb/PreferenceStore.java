package fb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import com.google.android.material.textfield.TextInputLayout;

import valnonix.apps.avd.R;

import valnonix.apps.vd.application.MyApplication;

/**
 * The app's default preferences, opened on first use, and playlist helpers of the file views.
 */
public class PreferenceStore {
    public static SharedPreferences preferences;

    /** Opens the default preferences once. */
    public static synchronized void open() {
        if (preferences == null) {
            Context context = MyApplication.getInstance();
            preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        }
    }

    /**
     * True when the segment at index has an initialization section that differs from the one of
     * the segment before it.
     */
    public static boolean P(int index, List segments) {
        eg.k_2 segment = (eg.k_2) segments.get(index);
        if (segment.a == null || segment.a.a == null) {
            return false;
        }
        if (index == 0) {
            return true;
        }
        eg.k_2 previous = (eg.k_2) segments.get(index - 1);
        return previous.a == null || !segment.a.a.equals(previous.a.a);
    }

    /** The name of the folder at path, shown as the title of its list; the path itself for the root. */
    public static String getPathTitle(String path) {
        String name = new java.io.File(path).getName();
        return name.isEmpty() ? path : name;
    }

    /**
     * Asks for the order of the file lists (name, newest first, largest first), stores it under
     * pm.FileItem.SORT_KEY and then runs onSorted.
     */
    public static android.app.Dialog createSortDialog(android.app.Activity activity, Runnable onSorted) {
        open();
        return new android.app.AlertDialog.Builder(activity).setTitle(R.string.sortDialogTitle)
                .setSingleChoiceItems(R.array.sortOrderNames, preferences.getInt(pm.FileItem.SORT_KEY, 0), (dialog, which) -> {
                    preferences.edit().putInt(pm.FileItem.SORT_KEY, which).apply();
                    dialog.dismiss();
                    onSorted.run();
                }).create();
    }

    /**
     * Asks for a new name of item; the delegate renames it when its button is pressed, and a name
     * it refuses shows its error under the field and keeps the dialog open.
     */
    public static android.app.Dialog createRenameDialog(android.app.Activity activity, pm.FileItem item, ui.wrapper.MultiDelegate delegate) {
        android.view.View view = android.view.LayoutInflater.from(activity).inflate(R.layout.dialog_create_folder, null);
        TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.nameInputLayout);
        android.widget.EditText input = (android.widget.EditText) layout.findViewById(R.id.name);
        input.setText(item.file.getName());
        input.addTextChangedListener(new ga.InputErrorWatcher(layout, 1));
        compat.AppDialog dialog = new ef.DialogBuilder(activity).setTitle(R.string.renameDialogTitle).setView(view)
                .setPositiveButton(R.string.okButton, null).setNegativeButton(R.string.cancelButton, null).create();
        // The delegate lists the folder again itself, so nothing is left for the callback to do.
        dialog.setOnShowListener(new dialogs.MultiDialogShowListener(dialog, delegate, input, file -> { }, layout,
                (androidx.activity.ComponentActivity) activity));
        return dialog;
    }
}
