package fragments;

import app.main.ConsentSettingsFragment;

/**
 * The policy screen the main activity shows first while the accepted policy version is below 2.
 */
public final class PolicyFragment extends ConsentSettingsFragment {
}
