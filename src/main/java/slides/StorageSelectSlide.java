/*
 * Adds one radio button per storage directory from the registry. The first is labelled internal
 * and the rest external. The button whose directory equals the current download directory is
 * checked, or the first one when none matches. Checking a button stores its directory as
 * downloadDirectoryRoot.
 */
package slides;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import settings.AppSettings;

import storage.StorageDirectories;

import storageregistry.StorageRegistry;

import tutorial.TutorialSlide;

import valnonix.apps.avd.R;

/** Tutorial slide that lets the user pick the storage volume for downloads. */
public final class StorageSelectSlide extends TutorialSlide {
    @Override
    public void addContent(LinearLayout root) {
        List<String> dirs = ((StorageDirectories) StorageRegistry.getInstance().storage).directories;
        RadioGroup group = new RadioGroup(requireContext());
        String selected = AppSettings.getDownloadDirectory();
        for (int i = 0; i < dirs.size(); i++) {
            RadioButton button = new RadioButton(requireContext());
            // Ids start at 1 and map back to list index id - 1: the button with id 2 picks
            // dirs.get(1).
            button.setId(i + 1);
            button.setText(getString(i == 0 ? R.string.storageInternal : R.string.storageExternal));
            // If the saved directory is in no list entry, the first button is checked as the
            // default.
            button.setChecked(dirs.get(i).equals(selected) || (i == 0 && !dirs.contains(selected)));
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, id) -> AppSettings.store.setStringPref("downloadDirectoryRoot", dirs.get(id - 1)));
        root.addView(group);
    }
}
