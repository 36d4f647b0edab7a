/*
 * Hosts the settings screens and reacts to changed preferences. The activity puts a
 * SettingsFragment in the content frame; each nested PreferenceScreen opens as a new
 * SettingsFragment whose root key selects which listeners get wired. Results of started activities
 * come back through onActivityResult: one-shot listeners are registered under request code 10101,
 * and codes 1001 and 1002 continue the PIN setup flow. A SharedPreferences listener is registered
 * in onCreate and removed in onDestroy. It pushes each changed value to its component: night mode,
 * the PIN lock config, browser history size, saved tabs, the gallery task, or download service
 * commands.
 */
package valnonix.apps.vd.activity;

import analytics.ScreenTracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import defaults.DefaultsHolder;

import settings.AppSettings;

import app.util.AppUtils;

import binders.EditTextBinder;

import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.textfield.TextInputLayout;

import commands.ServiceCommandSender;

import common.CommonUtils;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.CompatDialog;

import consent.ConsentManager;

import consentsdk.ConsentState;

import consentui.ConsentListener;

import dialogs.AlertBuilder;
import dialogs.DialogHelper;
import dialogs.DialogListener;
import dialogs.TaskHandler;

import flags.AppFlags;

import app.bridge.MultiTypeHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import enums.EnumUtil;

import lifecycle.ForegroundTracker;

import listeners.SummaryUpdater;

import config.SharedConfig;

import app.downloader2.DownloadHelper;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

import app.search.SessionData;

import picker.DirectoryPickerRequest;

import pickerresult.DirectoryPickerCallback;

import pindialog.RecoveryQuestionShowListener;

import pinsettings.PinLockSettings;

import prefs.BasePreferenceFragment;
import prefs.PreferenceScreenHost;

import privacy.PrivacyOptionsRequirement;

import repository.BrowserHistoryRepository;
import repository.DownloadRepository;
import repository.Repositories;

import results.ActivityResultHost;
import results.ActivityResultListener;

import service.ServiceStarter;

import app.settings.ConsentPreferenceHandler;
import app.settings.ItemHelper;
import app.settings.SettingsClickHandler;

import store.PreferenceStore;

import app.session.ContextAction;
import support.PreferenceManagerHolder;

import sync.Locks;

import tasks.GalleryTask;

import text.Strings;

import app.downloader.MediaHelper;

import tracking.ActivityTracker;

public class SettingsActivity extends CompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PreferenceScreenHost, ActivityResultHost {
    public static final int DEFAULT_MODE;
    /**
     * Maps request code to a one-shot result listener; onActivityResult removes each entry before
     * invoking it.
     */
    public final HashMap<Integer, ActivityResultListener> activityResultCallbacks = new HashMap<>();

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void startActivityForResultWithListener(Intent intent, int requestCode, ActivityResultListener activityResultListener) {
        // Whatever requestCode the caller passes, the listener is stored and the activity is
        // started under 10101, so onActivityResult finds it by that key. A second call before a
        // result arrives replaces the first listener in the map.
        activityResultCallbacks.put(10101, activityResultListener);
        startActivityForResult(intent, 10101);
    }

    /**
     * Opens a nested preference screen as a new SettingsFragment. The screen's key serves as the
     * fragment's root, as the transaction tag, and in the back-stack call.
     */
    public final void showPreferenceScreen(PreferenceScreen screen) {
        Fragment fragment = new SettingsFragment();
        String key = screen.mKey;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Storing the key under this argument name is how it reaches onCreatePreferences as
        // rootKey. That is what makes the new fragment show only the sub-screen.
        arguments.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", key);
        fragment.setArguments(arguments);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(supportFragmentManager);
        fragmentTransaction.e(R.id.settingsContentFrame, fragment, key);
        fragmentTransaction.c(key);
        fragmentTransaction.h(false);
    }

    /**
     * One preference fragment class serves every screen; onCreatePreferences attaches listeners
     * only for the screen named by its root key.
     */
    public static class SettingsFragment extends BasePreferenceFragment implements ConsentListener {
        /**
         * Created anew in each onAttach; DownloadDirectoryListener passes it into every new
         * storage request.
         */
        public SessionData permissionHelper;
        /**
         * The storage request most recently opened by DownloadDirectoryListener; its dialog task
         * is run once the permission with code 501 is granted.
         */
        public ItemHelper storageRequest;
        /**
         * Set only after one of the consent preferences has been wired, so that
         * setupUserConsentPreferences does the wiring at most once per fragment.
         */
        public boolean consentInitialized = false;

        /**
         * Inflates the whole settings XML every time and then narrows it to the sub-screen named
         * by rootKey when one is given. Listeners are then attached only for the branch matching
         * that key.
         */
        @Override
        public final void onCreatePreferences(String rootKey) {
            PreferenceManagerHolder preferenceManager = this.preferenceManager;
            // preferenceManager exists only after super.onCreate, so calling this earlier fails at
            // once instead of later on a null.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            PreferenceScreen create = preferenceManager.inflateFromResource(requireContext(), R.xml.settings, null);
            Preference preferenceScreen2 = create;
            if (rootKey != null) {
                preferenceScreen2 = create.findPreference(rootKey);
                // A root key that names a missing entry or an ordinary preference ends with
                // IllegalArgumentException here.
                if (!(preferenceScreen2 instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(Strings.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            setPreferenceScreen((PreferenceScreen) preferenceScreen2);
            // The top-level screen is wired only when DefaultsHolder.isEmpty accepts the root key.
            // Sub-screens fall through to the equals checks below.
            if (DefaultsHolder.isEmpty(rootKey)) {
                Preference removeAdsPrefs = findPreference("removeAds");
                PreferenceStore.trackEvent("in_house_settings", "video_downloader_pro");
                // The integer given to each SettingsClickHandler selects which action that one
                // handler class runs, so different preferences can share it.
                removeAdsPrefs.mOnClickListener = new SettingsClickHandler(this, 3);

                ListPreference themePrefs = (ListPreference) findPreference("appTheme");
                CharSequence currentTheme = themePrefs.getEntry();
                // The summary is set from the currently selected entry once here; later theme
                // changes are applied in the activity's onSharedPreferenceChanged.
                themePrefs.setSummary(currentTheme);
                themePrefs.mOnChangeListener = new SettingsClickHandler(this, 1);

                Preference downloadDirectoryPrefs = findPreference("downloadDirectoryRoot");
                // The summary shows the directory as read at inflate time.
                downloadDirectoryPrefs.setSummary(AppSettings.getDownloadDirectory());
                downloadDirectoryPrefs.mOnClickListener = new DownloadDirectoryListener(this);

                EditTextPreference startPagePrefs = (EditTextPreference) findPreference("browserStartPage");
                startPagePrefs.mOnBindEditTextListener = new EditTextBinder();

                Preference searchEnginePrefs = findPreference("browserSearchEngine");
                String[] searchEngineValuesName = DefaultsHolder.context.getResources().getStringArray(R.array.browserSearchEngineValueNames);
                // Falls back to 1 when reading or parsing the stored engine throws. The summary
                // then uses searchEngineValuesName[EnumUtil.ordinal(1)], so the array must have an
                // entry for every ordinal this can produce.
                int searchEngineId = 1;
                try {
                    String currValueStr = AppSettings.store.getStringPref("browserSearchEngine", "");
                    searchEngineId = SettingValues.searchEngineOf(currValueStr);
                } catch (Exception ignore) {
                }
                searchEnginePrefs.setSummary(searchEngineValuesName[EnumUtil.ordinal(searchEngineId)]);
                searchEnginePrefs.mOnChangeListener = new SummaryUpdater(7);

                Preference adBlockPrefs = findPreference("browserAdBlockSettings");
                adBlockPrefs.mOnClickListener = new SettingsClickHandler(this, 2);

                findPreference("downloadMaxActiveDownloads").setVisible(true);
                findPreference("downloadMaxConnections").setVisible(true);
                findPreference("downloadBatteryThreshold").setVisible(true);
                findPreference("downloadStreamUnavailabilityTimeout").setVisible(false);
                // The notification-settings entry gets a click handler only on API 26 and above,
                // and directory import only on API 30 and above. On older devices these entries
                // keep no handler from this code.
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    findPreference("downloadNotificationSettings26").mOnClickListener = new SettingsClickHandler(this, 0);
                }

                if (sdkVersion >= Build.VERSION_CODES.R) {
                    findPreference("importDownloadDirectory").mOnClickListener = new SettingsClickHandler(this, 7);
                }
                findPreference("sendFeedBack").mOnClickListener = new SettingsClickHandler(this, 6);

                // Called here while the root screen is built, because the consent entries live on
                // that screen and findPreference needs it set.
                setupUserConsentPreferences();
                findPreference("userConsentSettingsAllowStatistics").setVisible(true);
                findPreference("privacyPolicy").mOnClickListener = new SettingsClickHandler(this, 4);
            } else if (rootKey.equals("gestureSettings")) {

            } else if (rootKey.equals("pinLockSettings")) {
                SwitchPreference pinLockEnablePref = (SwitchPreference) findPreference("pinLockEnable");
                pinLockEnablePref.mOnChangeListener = new PinLockChangeListener();
                findPreference("pinLockChangePin").mOnClickListener = new SettingsClickHandler(this, 8);
                findPreference("pinLockRecoveryQuestion").mOnClickListener = new SettingsClickHandler(this, 5);
            } else if (rootKey.equals("downloadNotificationSettings")) {

            }
        }

        /**
         * Searches the screen currently held by the preference manager, so it finds only entries
         * on the inflated root or sub-screen and may return null for others.
         */
        public final Preference findPreference(String key) {
            return ((PreferenceScreen) preferenceManager.screen).findPreference(key);
        }

        /**
         * Wires one of two consent entries. If privacy options are required, the personalize-ads
         * entry gets a handler and is shown. Otherwise, once the consent SDK has state and is
         * initialized, the change-consent entry gets a handler and is shown only when the status
         * is 3. If neither holds, the flag stays false so a later call can try again.
         */
        public final void setupUserConsentPreferences() {
            if (consentInitialized) {
                return;
            }
            ConsentManager consentManager = ConsentManager.getInstance();
            if (((PrivacyOptionsRequirement) consentManager.privacyOptions).isRequired()) {
                // The user is in a location where a privacy options entry point is required.
                Preference privacyOptionsButton = findPreference("userConsentSettingsPersonalizeAds");
                privacyOptionsButton.mOnClickListener = new ConsentPreferenceHandler(this, consentManager);
                privacyOptionsButton.setVisible(true);
                consentInitialized = true;
            } else
                if ((ConsentState) consentManager.consentInformation != null && consentManager.initialized) {
                // The consent SDK is initialized. Show the "Change Consent" preference.
                Preference changeConsentButton = findPreference("userConsentSettingsChangeConsent");
                changeConsentButton.mOnClickListener = new ConsentPreferenceHandler(this, consentManager);
                ConsentState consentInformation = (ConsentState) consentManager.consentInformation;
                changeConsentButton.setVisible(consentInformation != null && consentManager.initialized && (consentInformation.getStatus() == 3));
                consentInitialized = true;
            }
        }

        /**
         * Launches the system folder picker with read and write grants. It passes a request object
         * holding the host, the current download directory and a weak holder of the activity. The
         * result returns through the activity's 10101 listener into DirectoryPickerCallback.
         * requireActivity throws if the fragment is not attached.
         */
        public final void openDirectoryPicker() {
            FragmentActivity activity = this.requireActivity();
            ActivityResultHost host = (ActivityResultHost) this.requireActivity();
            String path = AppSettings.getDownloadDirectory();
            FragmentActivity context = this.requireActivity();
            MultiTypeHolder weakHolder = new MultiTypeHolder(9, false);
            weakHolder.target = new WeakReference<>(context);
            // important for not causing leaks
            DirectoryPickerRequest ref = new DirectoryPickerRequest(activity, host, path, weakHolder);
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            DirectoryPickerCallback contextWrapper = new DirectoryPickerCallback(ref);
            ((ActivityResultHost) ref.host).startActivityForResultWithListener(intent, 10101, contextWrapper);
        }

        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            // Rebuilt on every attach so the helper and its ContextAction refer to the current
            // context, not one from an earlier attachment.
            permissionHelper = new SessionData(1, false);
            permissionHelper.fragment = this;
            permissionHelper.action = new ContextAction(context, 2);
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // Registers for consent callbacks for the fragment's lifetime; onDestroy removes it,
            // so a destroyed fragment stays out of the listener list.
            super.onCreate(savedInstanceState);
            ((ArrayList) ConsentManager.getInstance().listeners).add(this);
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();
            ((ArrayList) ConsentManager.getInstance().listeners).remove(this);
        }

        @Override
        public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            permissionHelper.getClass();
            // Only code 501 is handled. A cancelled request yields an empty grantResults, and then
            // nothing runs.
            if (requestCode == 501) {
                permissionHelper.getClass();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (storageRequest != null) {
                        if (storageRequest.dialog != null) {
                            TaskHandler nextLoader = (TaskHandler) storageRequest.dialog.task;
                            // The pending task runs once and the dialog reference is cleared, so a
                            // repeated grant result cannot run it a second time.
                            nextLoader.execute();
                            storageRequest.dialog = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the active download count under the downloads lock and reports whether it is above
     * zero. Both preference listeners use it to block storage and PIN changes mid-download.
     */
    public static boolean hasActiveDownloads() {
        new ServiceStarter(2);
        DownloadRepository downloadRepository = Repositories.getDownloads();
        synchronized (Locks.downloadsLock) {
            return downloadRepository.getActiveCount() > 0;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HashMap<Integer, ActivityResultListener> callbacks = this.activityResultCallbacks;
        // A registered listener takes precedence over the fixed codes below. It is removed before
        // it runs, so each listener fires at most once.
        if (callbacks.containsKey(requestCode)) {
            ActivityResultListener activityResultListener = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            activityResultListener.getClass();
            activityResultListener.onResult(resultCode, data);
        } else
            if (requestCode == 1001 && resultCode == RESULT_OK) {
            AppUtils.startSyncTask(this);
            MultiTypeHolder pref = AppFlags.store;
            if (!pref.getBooleanPref("wasOnFirstEnableDialogShown", false)) {
                pref.setBooleanPref("wasOnFirstEnableDialogShown", true);
                DialogHelper.createTipDialog(this, R.string.tipDialogTitle, R.string.pinLockOnFirstEnableDialogSummary, new DialogListener(0)).show();
            }
        } else
            if (requestCode == 1002 && resultCode == RESULT_OK) {
            AlertBuilder builder = new AlertBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.pin_lock_dialog_recovery_question_setup, null);
            TextInputLayout answerInputLayout = view.findViewById(R.id.answerInputLayout);
            EditText answerEdt = view.findViewById(R.id.answer);
            ArrayAdapter<CharSequence> questionsAdapter = ArrayAdapter.createFromResource(this, R.array.pinLockRecoveryQuestions, android.R.layout.simple_spinner_item);
            questionsAdapter.setDropDownViewResource(R.layout.pin_lock_dialog_recovery_question_dropdown_item);
            Spinner questionSpn = view.findViewById(R.id.questions);
            questionSpn.setAdapter(questionsAdapter);
            builder.setTitle(R.string.pinLockRecoveryQuestionDialogTitle);
            builder.cancelable = true;
            builder.setView(view);
            builder.setPositiveButton(R.string.pinLockRecoveryQuestionDialogPositiveButton, new DialogListener(0));
            builder.setNegativeButton(R.string.pinLockRecoveryQuestionDialogNegativeButton, new DialogListener(0));

            // The show listener is attached before show() so it is in place when the dialog first
            // appears.
            CompatDialog dialog = builder.create();
            dialog.setOnShowListener(new RecoveryQuestionShowListener(dialog, answerEdt, answerInputLayout, questionSpn, 1));
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.register(this);
        // The fragment object is built on every create but is added only when the content frame
        // lookup returns null. Otherwise the fragment already held by the manager is kept and this
        // one is discarded.
        SettingsFragment settingsFragment = new SettingsFragment();
        MediaHelper.setContentViewWithToolbar(this, R.layout.settings_activity);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment existingFragment = supportFragmentManager.v(R.id.settingsContentFrame);
        if (existingFragment == null) {
            BackStackRecord fragmentTransaction = new BackStackRecord(supportFragmentManager);
            fragmentTransaction.e(R.id.settingsContentFrame, settingsFragment, null);
            fragmentTransaction.h(false);
        }

        MyApplication.getInstance();
        // Registered here and removed in onDestroy; without the removal the shared preferences
        // would keep calling a destroyed activity.
        DefaultsHolder.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityTracker.unregister(this);
        MyApplication.getInstance();
        DefaultsHolder.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return MediaHelper.handleHomeOption(this, item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.logScreen("settings");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key matches no branch, and returning early also keeps the equals calls below from
        // throwing.
        if (key == null) {
            return;
        }
        if (key.equals("appTheme")) {
            // Maps the theme ordinal to a night-mode value: 2 goes to 2, 1 to 1, and 0 to -1. Any
            // other ordinal leaves the mode unchanged before the theme is applied.
            switch (EnumUtil.ordinal(AppSettings.getTheme())) {
                case 2:
                    CompatDelegate.setNightMode(2);
                    break;
                case 1:
                    CompatDelegate.setNightMode(1);
                    break;
                case 0:
                    CompatDelegate.setNightMode(-1);
                    break;
            }
            PreferenceStore.applyTheme();
        } else if (key.equals("pinLockEnable")) {
            // Enabling starts sync when CommonUtils reports ready. Otherwise, if a shared config
            // exists and no PASSCODE is stored yet, PIN entry is started with code 1001, which
            // onActivityResult completes. Disabling drops the config.
            boolean defaultEnabled = PinLockSettings.defaultEnabled;
            if (PinLockSettings.store.getBooleanPref("pinLockEnable", defaultEnabled)) {
                CommonUtils.init();
                if (CommonUtils.isReady()) {
                    AppUtils.startSyncTask(this);
                } else {
                    DownloadHelper.getInstance().getClass();
                    if (DownloadHelper.hasSharedConfig()) {
                        if (!DownloadHelper.sharedConfig.prefs.contains("PASSCODE")) {
                            // start pin enter activity to set up the pin
                            Intent intent = PinEnterActivity.createIntent(this, 0);
                            startActivityForResult(intent, 1001);
                        }
                    }
                }
            } else {
                DownloadHelper.getInstance().getClass();
                SharedConfig config = DownloadHelper.sharedConfig;
                if (config != null) {
                    config.owner.getClass();
                    // The config is removed from the foreground listeners before the reference is
                    // cleared, since after the clear it could no longer be reached.
                    ForegroundTracker.instance.listeners.remove(config);
                }
                DownloadHelper.sharedConfig = null;
                AppUtils.startRefreshTask(this);
            }
        } else if (key.equals("pinLockTimeout")) {
            DownloadHelper.getInstance().getClass();
            if (DownloadHelper.hasSharedConfig()) {
                SharedConfig config = DownloadHelper.sharedConfig;
                String val = PinLockSettings.defaultTimeout;
                // The stored timeout is in seconds and the config stores milliseconds, so 30
                // becomes 30000.
                long millis = PinLockSettings.store.getIntPref("pinLockTimeout", val) * 1000;
                config.prefs.edit().putLong("TIMEOUT_MILLIS_PREFERENCE_KEY", millis).apply();
            }
        } else if (key.equals("browserHistorySize")) {
            BrowserHistoryRepository browserHistoryHolder = Repositories.getBrowserHistory();
            String val = AppSettings.defaultHistorySize;
            int size = AppSettings.store.getIntPref("browserHistorySize", val);
            browserHistoryHolder.getClass();
            // The new limit and the trim run under the history lock together, so other users of
            // the history never see the new limit without the trim.
            synchronized (Locks.historyLock) {
                browserHistoryHolder.history.maxSize = size;
                browserHistoryHolder.trim();
            }
        } else if (key.equals("browserSaveTabs")) {
            // Turning saving off discards the saved tabs at once; turning it on does nothing here.
            if (!AppSettings.isSaveTabsEnabled()) {
                Repositories.getTabsSaver().clear();
            }
        } else if (key.equals("fileUpdateGallery")) {
            int sdkVersion = Build.VERSION.SDK_INT;
            // The gallery task runs in the background, and only below API 30.
            if (sdkVersion < Build.VERSION_CODES.R) {
                DefaultsHolder.runInBackground(new GalleryTask(4));
            }
        } else if (key.equals("downloadBatteryThreshold")) {
            // Each download setting sends the DownloadService a command Intent whose action names
            // the settings group that changed. This branch sends the battery command, the next the
            // connectivity command, the last the notifications command.
            ServiceCommandSender downloadServiceHolder = new ServiceStarter(2);
            downloadServiceHolder.send(new Intent("DOWNLOAD_BATTERY_NEW_SETTINGS_IND", null, (MyApplication) downloadServiceHolder.application, DownloadService.class));
        } else if (key.equals("downloadInterface")) {
            ServiceCommandSender downloadServiceHolder = new ServiceStarter(2);
            downloadServiceHolder.send(new Intent("DOWNLOAD_CONNECTIVITY_NEW_SETTINGS_IND", null, (MyApplication) downloadServiceHolder.application, DownloadService.class));
        } else
            if (key.equals("downloadShowProgressNotification") || key.equals("downloadShowFinishNotification") || key.equals("downloadVibrateOnFinish")) {
            ServiceCommandSender downloadServiceHolder = new ServiceStarter(2);
            downloadServiceHolder.send(new Intent("DOWNLOAD_NOTIFICATIONS_NEW_SETTINGS_IND", null, (MyApplication) downloadServiceHolder.application, DownloadService.class));
        }
    }
}
