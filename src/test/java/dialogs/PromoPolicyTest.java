/*
 * Tests the three prompt policies, RateUsPolicy, AppShareDialogPolicy and GoProDialogPolicy, by
 * writing their stored keys directly and asking shouldShow. reset loads a DialogStateConfig and
 * clears its preferences, so counts and last-shown times start empty. daysAgo builds timestamps
 * relative to now. The tests pin the thresholds: rate-us needs one positive action and a 14-day
 * gap, share needs five and go-pro three, and both of those need a gap of between 29 and 31 days.
 * Finished downloads raise all three counts.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.core.Broadcasts;
import app.downloader.MediaHelper;
import defaults.DefaultsHolder;
import dialogstate.DialogStateConfig;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The rate-us, share-app and go-pro prompts: when each is due, and what showing it records. */
@RunWith(RobolectricTestRunner.class)
public class PromoPolicyTest {

    @Test
    public void rateUsPromptShowsOnceDueAndRecordsTheAnswer() {
        // All three stores are cleared so that no counts or times from other tests remain.
        SharedPreferences rate = reset(RateUsPolicy.state);
        reset(AppShareDialogPolicy.config);
        reset(GoProDialogPolicy.config);
        assertFalse("no positive action yet", RateUsPolicy.shouldShow());
        rate.edit().putInt("POSITIVE_ACTION_COUNT_KEY", 1).commit();
        assertTrue(RateUsPolicy.shouldShow());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only rate-us is due here, and showing it makes it not due again, as the assertion after
        // the dialog checks.
        MediaHelper.showPromoDialog(activity, null, "");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse("not again within 14 days", RateUsPolicy.shouldShow());
        // Moving the last-shown time back 15 days clears the 14-day gap.
        rate.edit().putLong("LAST_SHOWN_TIME_KEY", daysAgo(15)).commit();
        assertTrue(RateUsPolicy.shouldShow());
        // The neutral button sets a never-show state that outlasts any interval.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("never again", RateUsPolicy.shouldShow());
        // Even with never-show removed, a given rating keeps the prompt hidden.
        rate.edit().remove("NEVER_SHOW_KEY").putBoolean("WAS_RATING_GIVEN_KEY", true).commit();
        assertFalse(RateUsPolicy.shouldShow());
    }

    @Test
    public void shareAndGoProWaitForTheirCountsAndIntervals() {
        SharedPreferences share = reset(AppShareDialogPolicy.config);
        // Four positive actions are one short of the share threshold.
        share.edit().putInt("POSITIVE_ACTION_COUNT_KEY", 4).commit();
        assertFalse(AppShareDialogPolicy.shouldShow());
        share.edit().putInt("POSITIVE_ACTION_COUNT_KEY", 5).commit();
        assertTrue(AppShareDialogPolicy.shouldShow());
        // A showing 29 days ago is too recent; 31 days ago is enough.
        share.edit().putLong("LAST_SHOWN_TIME_KEY", daysAgo(29)).commit();
        assertFalse(AppShareDialogPolicy.shouldShow());
        share.edit().putLong("LAST_SHOWN_TIME_KEY", daysAgo(31)).commit();
        assertTrue(AppShareDialogPolicy.shouldShow());

        SharedPreferences goPro = reset(GoProDialogPolicy.config);
        // With only two actions, go-pro stays hidden even though its interval has passed.
        goPro.edit().putInt("POSITIVE_ACTION_COUNT_KEY", 2).putLong("LAST_SHOWN_TIME_KEY", daysAgo(31)).commit();
        assertFalse(GoProDialogPolicy.shouldShow());
        goPro.edit().putInt("POSITIVE_ACTION_COUNT_KEY", 3).commit();
        assertTrue(GoProDialogPolicy.shouldShow());
        goPro.edit().putLong("LAST_SHOWN_TIME_KEY", daysAgo(29)).commit();
        assertFalse(GoProDialogPolicy.shouldShow());
        goPro.edit().putLong("LAST_SHOWN_TIME_KEY", daysAgo(31)).commit();
        PackageInfo pro = new PackageInfo();
        pro.packageName = "valnonix.apps.vd.pro";
        // Registers a package under the pro name in Robolectric's package manager. Go-pro then
        // stays hidden although its count and interval qualify.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pro);
        assertFalse("not while the pro app is installed", GoProDialogPolicy.shouldShow());
    }

    @Test
    public void finishedDownloadsCountAsPositiveActions() {
        SharedPreferences rate = reset(RateUsPolicy.state);
        SharedPreferences share = reset(AppShareDialogPolicy.config);
        SharedPreferences goPro = reset(GoProDialogPolicy.config);
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        Robolectric.buildActivity(MasterActivity.class).setup();
        // Two OK broadcasts and one FAILED broadcast are sent to the running activity.
        for (String status : new String[] {"OK", "FAILED", "OK"}) {
            Broadcasts.sendLocal(new Intent("DOWNLOAD_FINISHED_IND").putExtra("RESPONSE_STATUS_PARAM", status));
        }
        // Runs pending main-thread work before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a failed download does not count", 2, rate.getInt("POSITIVE_ACTION_COUNT_KEY", 0));
        assertEquals(2, share.getInt("POSITIVE_ACTION_COUNT_KEY", 0));
        assertEquals(2, goPro.getInt("POSITIVE_ACTION_COUNT_KEY", 0));
        // Two actions exceed rate-us's single-action threshold.
        assertTrue(RateUsPolicy.shouldShow());
    }

    @Test
    public void goProSheetShowsOnTheMainScreenWithTheRemoteDiscount() throws Exception {
        reset(RateUsPolicy.state);
        reset(AppShareDialogPolicy.config);
        // Three actions make go-pro due, while rate-us and share stay at zero.
        reset(GoProDialogPolicy.config).edit().putInt("POSITIVE_ACTION_COUNT_KEY", 3).commit();
        // A config file in the app's files directory sets a 40 percent discount ending one hour
        // from now, and the sheet shows that amount.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json").toPath(), ("{\"promo_discount_amount\": 40, "
                + "\"promo_end_time\": " + (System.currentTimeMillis() + 3600000) + "}").getBytes(StandardCharsets.UTF_8));
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("40% off", ((TextView) sheet.findViewById(R.id.promoDiscount)).getText().toString());
        assertFalse("shown, so not due again", GoProDialogPolicy.shouldShow());
        sheet.findViewById(R.id.goProButton).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        assertFalse(sheet.isShowing());
    }

    static SharedPreferences reset(DialogStateConfig state) {
        // load runs first so that preferences is set before the cast; the cleared store is
        // returned for the test to write keys into.
        state.load();
        SharedPreferences prefs = (SharedPreferences) state.preferences;
        prefs.edit().clear().commit();
        return prefs;
    }

    static long daysAgo(int days) {
        // Wall-clock millis minus the span. For example, daysAgo(15) is now minus 1,296,000,000
        // ms.
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }
}
