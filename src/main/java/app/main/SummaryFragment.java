package app.main;

import app.screens.BaseSettingsFragment;
import app.search.SessionData;

/** A settings part whose summary line an ItemHelper fills. */
public class SummaryFragment extends BaseSettingsFragment {
    public SessionData sessionData;
}
