package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import settings.AppSettings;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/**
 * The policy screen: the privacy policy, the statistics switch and the accept button. It stays
 * until the user accepts, then gives its place to the main screen.
 */
public class ConsentSettingsFragment extends Fragment implements IntentHandler {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.consent_settings_fragment, container, false);
        CompoundButton statistics = view.findViewById(R.id.consentStatisticsSwitch);
        statistics.setChecked(AppSettings.store.getBooleanPref("userConsentSettingsAllowStatistics", true));
        statistics.setOnCheckedChangeListener(new StatisticsToggleListener());
        view.findViewById(R.id.consentAcceptButton).setOnClickListener(new ConsentClickListener(this, 0));
        view.setOnClickListener(new ConsentClickListener(this, 1));
        return view;
    }

    /** Puts the main screen in this screen's place, once the policy is accepted. */
    public void showMainScreen() {
        if (!isAdded()) return;
        MasterActivity activity = (MasterActivity) requireActivity();
        Fragment main = MasterActivity.createMainFragment();
        activity.currentFragment = main;
        BackStackRecord transaction = new BackStackRecord(getParentFragmentManager());
        transaction.e(R.id.contentFrame, main, null);
        transaction.h(false);
    }

    /** Keeps the request for the main screen, which reads it once the policy is accepted. */
    @Override
    public void handleIntent(Intent intent) {
        requireActivity().setIntent(intent);
    }

    /** Back leaves the app: nothing else is reachable before the policy is accepted. */
    @Override
    public boolean onBackPressed() {
        requireActivity().finish();
        return true;
    }
}
