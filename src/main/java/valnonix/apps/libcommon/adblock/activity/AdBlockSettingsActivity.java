/*
 * Runs the ad-block settings screen. The activity puts a preference fragment, built from an XML
 * resource, into its content frame, passes it the launching page URL, and listens to shared
 * preference changes while it is alive. When the ad-block or miner-block switch turns on and the
 * matching filter store is empty, it starts a background filter load. Turning miner blocking off
 * can show a warning dialog.
 */
package valnonix.apps.libcommon.adblock.activity;

import adblockui.PreferenceClickAction;
import adblockui.WarningDialogListener;

import adsettings.AdBlockSettings;

import common.ObjectPair;

import preferences.AppPreferences;

import defaults.DefaultsHolder;

import dialogs.DialogFactory;

import app.downloader.MediaHelper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import filters.FilterStore;

import prefs.BasePreferenceFragment;

import helpers.ActivityHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import minerblock.MinerBlockState;

import valnonix.apps.avd.R;

import repository.AdFilterRepository;
import repository.MinerFilterRepository;

import tasks.FilterLoadTask;

import ui.BaseActivity;

import app.util.AppUtils;

/**
 * Registers as a preference listener in onCreate and unregisters in onDestroy, so the two must
 * stay paired.
 */
public class AdBlockSettingsActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static final int FLAG_NONE = 0;


	// the fragment holding the main UI
	public static class SettingsFragment extends BasePreferenceFragment {
		@Override
		public final void onCreatePreferences(String rootKey) {
			// preferenceManager is filled in by the base fragment's onCreate, and the inflation
			// below needs it.
			if(preferenceManager == null) {
				throw new RuntimeException("This should be called after super.onCreate.");
			}

			setPreferenceScreen(preferenceManager.inflateFromResource(requireContext(), R.xml.settings_adblock, (PreferenceScreen)preferenceManager.screen));
			// Read back after setPreferenceScreen so the lookups below search the screen just
			// inflated.
			PreferenceScreen pref = (PreferenceScreen)preferenceManager.screen;

			Preference update = pref.findPreference("adBlockFilterListUpdate");
			// The second argument tells the shared PreferenceClickAction type which of the three
			// preferences was clicked: 0, 1 or 2.
			update.mOnClickListener = new PreferenceClickAction(this, 0);

			Preference whiteList = pref.findPreference("adBlockWhiteList");
			whiteList.mOnClickListener = new PreferenceClickAction(this, 1);

			Preference filterList = pref.findPreference("adBlockFilterListManage");
			filterList.mOnClickListener = new PreferenceClickAction(this, 2);
		}
	}




	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle savedExtras = getIntent().getExtras();
		// Missing extras and a missing key both become the empty string, so the fragment's
		// argument is never null.
		String currentPageUrl = (savedExtras != null) ? savedExtras.getString("CURRENT_PAGE_URL_PARAM") : null;
		if(currentPageUrl == null) {
			currentPageUrl = "";
		}

		// hosting our fragment
		Fragment fragment = new SettingsFragment();
		Bundle args = new Bundle();
		args.putString("CURRENT_PAGE_URL_PARAM", currentPageUrl);
		fragment.setArguments(args);

		MediaHelper.setContentViewWithToolbar(this, R.layout.settings_activity);

		FragmentManager fragmentManager = getSupportFragmentManager();
		// After recreation the fragment manager restores the old fragment, so a new one is added
		// only when the frame is empty, which avoids stacking duplicates.
		if(fragmentManager.findFragmentById(R.id.settingsContentFrame) == null) {
			BackStackRecord tx = new BackStackRecord(fragmentManager);
			tx.e(R.id.settingsContentFrame, fragment, null);
			tx.h(false);
		}

		DefaultsHolder.preferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		ActivityHelper.onActivityDestroyed(this);

		DefaultsHolder.preferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if(MediaHelper.handleHomeOption(this, item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// A null key is ignored.
		if(key == null) {
			return;
		}
		if(key.equals("adBlockEnable")) {
			ObjectPair pair = new ObjectPair(
					15);
			// Work is done only when the switch ends up on; turning ad blocking off changes
			// nothing here.
			if(((AdBlockSettings)pair.second).isEnabled()) {
				// start loading the ad filters if none are loaded yet
				AdFilterRepository repository = (AdFilterRepository)pair.first;
				ReentrantReadWriteLock lock = (ReentrantReadWriteLock)repository.lock;
				boolean loaded;
				// The store is read under the repository's read lock so the size check does not
				// race with a load that fills it.
				try {
					lock.readLock().lock();
					loaded = ((FilterStore)repository.store).entries.size() > 0;
				} finally {
					lock.readLock().unlock();
				}
				// Loads only when the store holds no entries, so switching on again after a load
				// does not reload.
				if(!loaded) {
					new FilterLoadTask(0).executeOnExecutor(AppUtils.getExecutor());
				}
			}
		} else if(key.equals("minerBlockEnable")) {
				ObjectPair pair = new ObjectPair(16);
				if(MinerBlockState.isEnabled()) {
					// start loading the miner filters if none are loaded yet
					MinerFilterRepository repository = (MinerFilterRepository)pair.first;
					ReentrantReadWriteLock lock = repository.lock;
					boolean loaded;
					try {
						lock.readLock().lock();
						loaded = repository.store.entries.size() > 0;
					} finally {
						lock.readLock().unlock();
					}
					if(!loaded) {
						// Miner filters use load code 2, whereas the ad filters above use code 0.
						new FilterLoadTask(2).executeOnExecutor(AppUtils.getExecutor());
					}
				}

				// The warning needs miner blocking to be off, the activity to still be alive so a
				// dialog can attach, and the shown flag to be unset; it defaults to false when
				// absent.
				if(	!isFinishing() &&
					!isDestroyed() &&
					!MinerBlockState.isEnabled() &&
					!AppPreferences.instance.getBoolean("wasMinerBlockDisableDialogShown", false))
				{
					DialogFactory.createWarningDialog(
							this,
							R.string.minerBlockDisableWarningDialogTitle,
							R.string.minerBlockDisableWarningDialogSummary,
							new WarningDialogListener(0))
						.show();
				}
		}
	}
}
