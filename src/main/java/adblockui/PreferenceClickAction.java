/*
 * One listener class serves several preferences, and the kind given to the constructor picks the
 * branch in e. Each branch first gets a Context from the fragment, and requireContext throws if
 * the fragment is not attached.
 */
package adblockui;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import f4.OnPreferenceClickListener;
import prefs.BasePreferenceFragment;
import tasks.FilterLoadTask;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForFiltersActivity;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForWhiteListActivity;

/** Taps on the ad-block settings: 0 updates the filter lists, 1 opens the allowed sites, 2 the lists. */
public final class PreferenceClickAction implements OnPreferenceClickListener {
    public final BasePreferenceFragment fragment;
    public final int kind;

    public PreferenceClickAction(BasePreferenceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void e(Preference preference) {
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                // Starts the filter update on the AppUtils executor; nothing here waits for its
                // result.
                new FilterLoadTask(0).executeOnExecutor(app.util.AppUtils.getExecutor());
                return;
            case 1:
                context.startActivity(new Intent(context, AdBlockSettingsForWhiteListActivity.class)
                        .putExtra("CURRENT_PAGE_URL_PARAM", fragment.getArguments().getString("CURRENT_PAGE_URL_PARAM")));
                return;
            // Every kind other than 0 and 1 ends up here, not only 2.
            default:
                context.startActivity(new Intent(context, AdBlockSettingsForFiltersActivity.class));
        }
    }
}
