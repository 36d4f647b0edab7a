/*
 * Tests the settings screen and the PIN lock by clicking the labels a user sees and checking the
 * stored preferences and the components each row reaches. The static helpers find views by their
 * shown text and climb to the clickable row. They open list dialogs and pick an entry, type on the
 * PIN keypad, and start activities through Robolectric while keeping their controllers for
 * cleanup. PinLockForegroundTest and TutorialActivityTest reuse these helpers. The @After method
 * undoes the static state that the lock and the screens leave behind.
 */
package valnonix.apps.vd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.app.UiModeManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import androidx.drawerlayout.widget.DrawerLayout;

import app.core2.BrowserTab;
import app.downloader2.DownloadHelper;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import downloads.DownloadItem;
import lifecycle.ForegroundTracker;
import settings.AppSettings;
import storage.StorageDirectories;
import storageregistry.StorageRegistry;
import repository.BrowserHistoryRepository;
import repository.Repositories;
import sync.Locks;
import valnonix.apps.avd.R;

/** The settings screen and the PIN lock as the user drives them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Holds the controllers from start() in start order. destroyAll empties it, and the theme test
     * reads index 0 and 1 to reach the first two screens it started.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    /** The lock and the screens' listeners live in statics that outlast a test: leave them off for the next one. */
    @After
    public void turnPinLockOff() {
        // The activities are ended before the settings under them are cleared.
        destroyAll();
        if (DownloadHelper.sharedConfig != null) {
            // sharedConfig may still be null in a test that never created it. Clearing its prefs
            // drops the PIN, the timeout and the cancel flag.
            DownloadHelper.sharedConfig.prefs.edit().clear().commit();
        }
        DownloadHelper.sharedConfig = null;
        // Listeners registered by the ended activities would otherwise stay in the shared tracker
        // and be called in the next test.
        ForegroundTracker.instance.listeners.clear();
        DefaultsHolder.settings.edit().remove("pinLockEnable").remove("pinLockTimeout")
                .remove("pinLockSelectedRecoveryQuestion").remove("pinLockRecoveryAnswer")
                .remove("browserUserAgent").remove("browserPopupHandling").remove("gestureDrawerSwipeEnabled").commit();
    }

    @Test
    public void pinLockSwitchCreatesPinThenChangeAndTimeoutWork() {
        SettingsActivity activity = start(SettingsActivity.class, null);
        assertNotNull("rows of R.xml.settings are listed", row(activity, "Download folder"));
        // Before the lock is on, the PIN sub-screen isn't shown, and find only matches shown text.
        assertNull(find(activity, "Change PIN"));
        enablePinLock(activity, "1234");
        assertNotNull("rows that depend on the lock are enabled", row(activity, "Change PIN"));

        // Entry 1 of the timeout list is stored as 30000 ms.
        choose(activity, "Lock after", 1);
        assertEquals(30000L, DownloadHelper.sharedConfig.prefs.getLong("TIMEOUT_MILLIS_PREFERENCE_KEY", -1));

        // Change PIN is a plain activity start, not a start for result, and it asks for type 2.
        row(activity, "Change PIN").performClick();
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, change.getIntExtra("type", -1));
        PinEnterActivity pin = start(PinEnterActivity.class, change);
        assertEquals("Enter your current PIN", pin.stepText.getText().toString());
        // The first step checks the old PIN, so a wrong "5678" keeps it open. The old "1234" is
        // then accepted, and "5678" twice sets and confirms the new PIN.
        type(pin, "5678");
        assertFalse("the old PIN is asked first", pin.isFinishing());
        type(pin, "1234");
        type(pin, "5678");
        type(pin, "5678");
        assertTrue(pin.isFinishing());
        assertTrue(DownloadHelper.sharedConfig.checkPin("5678"));
    }

    @Test
    public void recoveryAnswerUnlocksForgottenPin() {
        SettingsActivity activity = start(SettingsActivity.class, null);
        enablePinLock(activity, "1234");
        row(activity, "Recovery question").performClick();
        // Opening the recovery question first asks for the current PIN, with request code 1002.
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, check.requestCode);
        PinEnterActivity pin = start(PinEnterActivity.class, check.intent);
        type(pin, "9999");
        assertFalse("a wrong PIN is refused", pin.isFinishing());
        // A refused PIN clears the entered digits so the next try starts empty.
        assertEquals("", pin.enteredPin);
        type(pin, "1234");
        assertTrue(pin.isFinishing());

        // Hands the PIN check's success back to the settings screen, which then shows the question
        // setup dialog once the looper runs.
        shadowOf(activity).receiveResult(check.intent, Activity.RESULT_OK, null);
        idle();
        Dialog setup = ShadowDialog.getLatestDialog();
        ((AlertDialog) setup).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leaves the dialog open while the answer field is empty.
        assertTrue("an empty answer is refused", setup.isShowing());
        ((EditText) setup.findViewById(R.id.answer)).setText(" Rex ");
        ((AlertDialog) setup).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(setup.isShowing());

        // Type 4 is the prompt the lock itself starts, as the foreground and launch tests expect.
        PinEnterActivity cancelled = start(PinEnterActivity.class, PinEnterActivity.createIntent(activity, 4));
        cancelled.onBackPressed();
        assertTrue("back on the lock closes the app", cancelled.isFinishing());
        // Going back on the lock prompt is recorded in the config prefs as well as finishing the
        // activity.
        assertTrue(DownloadHelper.sharedConfig.prefs.getBoolean("PIN_CHALLENGE_CANCELLED_PREFERENCE_KEY", false));

        PinEnterActivity unlock = start(PinEnterActivity.class, PinEnterActivity.createIntent(activity, 4));
        // With a recovery answer saved, the lock prompt offers the forgot button.
        assertEquals(View.VISIBLE, unlock.keyboard.forgotButton.getVisibility());
        unlock.keyboard.forgotButton.performClick();
        idle();
        AlertDialog recovery = (AlertDialog) ShadowDialog.getLatestDialog();
        // No question was picked during setup, so entry 0 of the question array is the one shown.
        assertEquals(activity.getResources().getStringArray(R.array.pinLockRecoveryQuestions)[0],
                ((TextView) recovery.findViewById(R.id.question)).getText().toString());
        ((EditText) recovery.findViewById(R.id.answer)).setText("Max");
        recovery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // "Max" doesn't match the saved " Rex ", so the dialog stays open.
        assertTrue("a wrong answer is refused", recovery.isShowing());
        ((EditText) recovery.findViewById(R.id.answer)).setText("rex");
        // "rex" is accepted although " Rex " was saved, so the check tolerates the surrounding
        // spaces and letter case.
        recovery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(recovery.isShowing());
        // A right answer drops the stored PIN and moves the prompt to creating a new one.
        assertEquals("a new PIN is asked", unlock.getString(R.string.pinLockPinCodeCreate), unlock.stepText.getText().toString());
        assertFalse(DownloadHelper.sharedConfig.prefs.contains("PASSCODE"));
        unlock.onBackPressed();
        // Back is refused at this step, so the user can't leave without a PIN.
        assertFalse("the new PIN can't be skipped", unlock.isFinishing());
    }

    @Test
    public void browserAndDownloadSettingsReachTheirComponents() {
        BrowserHistoryRepository history = Repositories.getBrowserHistory();
        synchronized (Locks.historyLock) {
            // Adds 120 entries, numbered 0 to 119, under the same lock the app takes for the
            // history.
            for (int i = 0; i < 120; i++) {
                history.add("https://example.com/" + i, "page " + i);
            }
        }
        // A saved tab list gives the Keep tabs switch something to forget.
        DefaultsHolder.settings.edit().putString("browserSavedTabs", "https://example.com/\n").commit();
        SettingsActivity activity = start(SettingsActivity.class, null);
        Application app = activity.getApplication();
        // Drains the services started while the screen came up, so later services(app) calls
        // return only what a row started.
        services(app);

        // Entry 0 of the size list trims the history to 100 entries and keeps the newest. Of
        // 0..119, entries 0..19 go, so entry 20 comes first.
        choose(activity, "History size", 0);
        assertEquals(100, history.history.entries.size());
        assertEquals("https://example.com/20", ((BrowserHistoryRepository.Entry) history.history.entries.get(0)).url);
        // A fresh repository loaded from storage proves the trim was written, not only made in
        // memory.
        BrowserHistoryRepository stored = new BrowserHistoryRepository();
        stored.load();
        assertEquals("the trimmed history is stored", 100, stored.history.entries.size());

        row(activity, "Keep tabs").performClick();
        idle();
        assertFalse("turning saving off forgets the saved tabs", DefaultsHolder.settings.contains("browserSavedTabs"));

        choose(activity, "Network", 1);
        // Set equality means exactly one action was started since the previous call, and it is
        // this one.
        assertEquals(java.util.Set.of("DOWNLOAD_CONNECTIVITY_NEW_SETTINGS_IND"), services(app));
        choose(activity, "Pause at battery level", 1);
        assertEquals(java.util.Set.of("DOWNLOAD_BATTERY_NEW_SETTINGS_IND"), services(app));

        DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity main = start(MasterActivity.class, null);
        // Theme entry 2 switches the app to night mode and recreates the open screens. The kept
        // controllers then hand out new instances, which the asserts compare against the old ones.
        choose(activity, "Theme", 2);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager.class)).getApplicationNightMode());
        assertNotSame("the open screens are made again in the new theme", activity, started.get(0).get());
        assertNotSame(main, started.get(1).get());
    }

    @Test
    public void browserRowsSetAgentPopupsAndDrawerSwipe() {
        DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity master = start(MasterActivity.class, null);
        // Loading a page gives the browser a tab with a WebView whose settings the user agent row
        // changes.
        BrowserTab browser = (BrowserTab) ((MasterFragment) master.currentFragment).browserView.instance;
        browser.tabManager.loadUrl("https://example.com/");
        SettingsActivity activity = start(SettingsActivity.class, null);

        // The agent chosen here reaches the WebView of the tab that was already open.
        choose(activity, "User agent", 2);
        assertTrue(browser.tabManager.tabs.get(0).webView.getSettings().getUserAgentString().contains("iPhone"));
        choose(activity, "Pop-up windows", 3);
        // The pop-up choice is stored as the entry index in text form.
        assertEquals("3", DefaultsHolder.settings.getString("browserPopupHandling", ""));

        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, master.drawerLayout.getDrawerLockMode(master.startMenuDrawerView));
        // Gestures opens a sub-screen; its swipe switch, turned off, locks the start drawer
        // closed.
        row(activity, "Gestures").performClick();
        idle();
        row(activity, "Swipe to open menus").performClick();
        idle();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, master.drawerLayout.getDrawerLockMode(master.startMenuDrawerView));
    }

    @Test
    public void folderFeedbackPolicyAndImportRowsDoTheirJobs() {
        SettingsActivity activity = start(SettingsActivity.class, null);
        // An empty DownloadItem in the repository is enough for the folder row to refuse the
        // change.
        DownloadItem running = new DownloadItem() {
        };
        Repositories.getDownloads().items.add(running);
        // The finally removes the item even when the assert fails, so later rows and tests don't
        // see it.
        try {
            row(activity, "Download folder").performClick();
            idle();
            assertEquals("refused while a download runs", activity.getString(R.string.cantChangeStorageDialogSummary),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            Repositories.getDownloads().items.remove(running);
        }
        row(activity, "Download folder").performClick();
        idle();
        assertEquals(activity.getString(R.string.storageChooserTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Item 0 of the chooser is the first directory in the storage registry, read back on the
        // next line.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        String chosen = ((StorageDirectories) StorageRegistry.getInstance().storage).directories.get(0);
        assertEquals(chosen, AppSettings.getDownloadDirectory());
        assertNotNull("the row shows the chosen folder", find(activity, chosen));

        row(activity, "Send feedback").performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, "Privacy policy").performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));

        // Import asks in a dialog first. Its positive button opens the system folder picker for
        // result with code 10101.
        row(activity, "Import old download folder").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(10101, picker.requestCode);
    }

    /** The actions of the services started since the last call. */
    static java.util.Set<String> services(Application app) {
        // Each call to getNextStartedService removes one intent from Robolectric's queue, so this
        // drains it. The set drops repeated actions and their order, and it is empty if nothing
        // started.
        java.util.Set<String> actions = new java.util.HashSet<>();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            actions.add(i.getAction());
        }
        return actions;
    }

    /** Taps the list setting and picks the entry at index. */
    public static void choose(Activity activity, String title, int index) {
        // The row opens its list dialog only after the main looper runs. The second idle lets the
        // work posted by the pick finish before the caller checks.
        row(activity, title).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Starts the activity as the system would and keeps it to be destroyed after the test. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // destroyAll can end it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    static void destroyAll() {
        for (ActivityController<?> controller : started) {
            // Each activity is taken down in lifecycle order, then the list is cleared for the
            // next test.
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Opens the PIN sub-screen, switches the lock on and creates the PIN as the user would. */
    static void enablePinLock(SettingsActivity activity, String digits) {
        // The first click on "PIN lock" opens the sub-screen. The second, on the same label there,
        // is the switch that starts PIN creation for result with request code 1001.
        row(activity, "PIN lock").performClick();
        idle();
        assertNotNull("the PIN sub-screen opens", find(activity, "Change PIN"));
        row(activity, "PIN lock").performClick();
        idle();
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PinEnterActivity.class.getName(), create.intent.getComponent().getClassName());
        assertEquals(1001, create.requestCode);
        PinEnterActivity pin = start(PinEnterActivity.class, create.intent);
        // The digits are typed twice: once to enter the PIN and once at the confirm step, which
        // the assert below checks in between.
        type(pin, digits);
        assertEquals("asks to confirm", pin.getString(R.string.pinLockPinCodeEnableConfirm), pin.stepText.getText().toString());
        type(pin, digits);
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // Robolectric doesn't pass a finished activity's result back by itself, so the settings
        // screen gets it here and turns the lock on.
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** Presses the keypad keys of the digits, then lets the delayed check run. */
    static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            // Each keypad key is found by its digit label and clicked.
            row(activity, String.valueOf(c)).performClick();
        }
        // Advances the main looper's clock by 200 ms, running the check the keypad posts with a
        // delay after the last digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(Activity activity, String text) {
        // Searches only this activity's window. Dialogs are reached through the shadow dialog
        // helpers instead.
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The clickable view that shows the text, or null. */
    static View row(Activity activity, String text) {
        // Climbs from the matched label to the first ancestor with a click listener, since a label
        // often has none. It gives null when the text isn't shown or no ancestor takes clicks.
        View found = find(activity, text);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    static View find(View view, String text) {
        // The search is depth first and returns the first match in child order. contentEquals
        // compares the characters, so styled text still matches, and isShown skips hidden views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
