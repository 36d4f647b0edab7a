package fb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import valnonix.apps.vd.application.MyApplication;

/**
 * The app's default preferences, opened on first use, and playlist helpers of the file views.
 */
public class PreferenceStore {
    public static SharedPreferences b;

    /** Opens the default preferences once. */
    public static synchronized void z() {
        if (b == null) {
            Context context = MyApplication.getInstance();
            b = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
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
        z();
        String[] orders = {"Name", "Date", "Size"};
        return new android.app.AlertDialog.Builder(activity)
                .setSingleChoiceItems(orders, b.getInt(pm.FileItem.SORT_KEY, 0), (dialog, which) -> {
                    b.edit().putInt(pm.FileItem.SORT_KEY, which).apply();
                    dialog.dismiss();
                    onSorted.run();
                }).create();
    }

    /** Asks for a new name of item; a valid one renames the file and lists the delegate's adapter again. */
    public static android.app.Dialog createRenameDialog(android.app.Activity activity, pm.FileItem item, ui.wrapper.MultiDelegate delegate) {
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setText(item.file.getName());
        return new android.app.AlertDialog.Builder(activity).setView(input)
                .setPositiveButton(valnonix.apps.avd.R.string.okButton, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    java.io.File target = new java.io.File(item.file.getParentFile(), name);
                    if (name.isEmpty() || name.contains("/") || target.exists() || !item.file.renameTo(target)) {
                        android.widget.Toast.makeText(activity, name, android.widget.Toast.LENGTH_SHORT).show();
                    }
                    ((mm.FileListAdapter) delegate.target).refresh();
                })
                .setNegativeButton(valnonix.apps.avd.R.string.cancelButton, null).create();
    }
}
