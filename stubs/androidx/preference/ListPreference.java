// Stand-in for AndroidX ListPreference: a choice from a list of entries; the chosen entry value is stored as a string.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    /** The entries shown. */
    public final CharSequence[] mEntries;
    public final CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEntries = context.getResources().getTextArray(attrs.getAttributeResourceValue(NS, "entries", 0));
        entryValues = context.getResources().getTextArray(attrs.getAttributeResourceValue(NS, "entryValues", 0));
    }

    public String getValue() {
        return prefs().getString(mKey, defaultValue);
    }

    /** The index of the value among the entry values, or -1. */
    public int findIndexOfValue(String value) {
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** The entry of the current value, or null. */
    public CharSequence getEntry() {
        int index = findIndexOfValue(getValue());
        return index < 0 ? null : mEntries[index];
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(mContext).setTitle(title)
                .setSingleChoiceItems(mEntries, findIndexOfValue(getValue()), (dialog, which) -> {
                    dialog.dismiss();
                    persist(entryValues[which].toString());
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
