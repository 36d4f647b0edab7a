package app.screens;

import app.config.ConfigEntry;
import app.main.SummaryFragment;
import app.settings.ItemHelper;

/** A settings part that checks its config entry on request and shows when it last did. */
public abstract class SettingsItemFragment extends SummaryFragment {
    public ItemHelper itemHelper;

    public ItemHelper createItemHelper() {
        return new ItemHelper(this);
    }

    public abstract ConfigEntry getConfigEntry();
}
