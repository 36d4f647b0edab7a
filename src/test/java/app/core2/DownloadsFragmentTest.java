/*
 * Drives the downloads screen of MasterActivity end to end. The activity starts straight on the
 * downloads view with the policy already accepted. The test then checks the two warning banners,
 * the free-space label and the empty-list view. Next it changes the shadowed power and storage
 * state and cycles the lifecycle, so the banners are gone on the next start. Finally it puts a
 * link on the clipboard and checks that the add button's dialog is filled with that link and a
 * file name taken from the link's last path segment.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import settings.AppSettings;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The downloads screen (DownloadsFragment): banners, free space, empty list and the add button. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsFragmentTest {

    @Test
    public void bannersFreeSpaceEmptyListAndAddFromClipboard() {
        File dl = new File(AppSettings.getDownloadDirectory());
        // The download folder is created first so the screen has a real directory to list and
        // measure.
        dl.mkdirs();
        // Written before the activity is built, so that start-up finds policy version 2 already
        // accepted.
        defaults.DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        ActivityController<MasterActivity> controller = Robolectric.buildActivity(MasterActivity.class,
                new Intent().putExtra("APP_START_VIEW", "SHOW_DOWNLOAD_VIEW_PARAM")).setup();
        MasterActivity activity = controller.get();
        FileViewFragmentTest.idle();
        View root = activity.getWindow().getDecorView();
        // On the first start, under the shadow's default power and storage state, both the
        // battery-optimisation banner and the storage-not-mounted banner are shown.
        assertNotNull(FileViewFragmentTest.find(root, activity.getString(R.string.batteryOptimizationOnMsg)));
        assertNotNull(FileViewFragmentTest.find(root, activity.getString(R.string.storageNotMountedMsg)));
        String free = ((TextView) activity.findViewById(R.id.emptySpaceAmount)).getText().toString();
        // The free-space text must be a number, a space, an optional size prefix and B, such as
        // "1.5 GB" or "512 B"; the text itself is the failure message, so a mismatch shows what
        // was displayed.
        assertTrue(free, free.matches("[0-9.,]+ [kMGT]?B"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.downloadEmptyView).getVisibility());

        // Exempt from battery optimisation and with storage mounted, both banners go on the next start.
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The full pause, stop, start, resume cycle makes the screen run its start-time checks
        // again with the new power and storage state.
        controller.pause().stop().start().resume();
        FileViewFragmentTest.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.messageContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.errorMessageContainer).getVisibility());

        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("u", "https://example.com/v.mp4"));
        // The add button takes the link from the clipboard; the dialog's file name "v.mp4" is the
        // last segment of the copied path.
        activity.findViewById(R.id.downloadAddButton).performClick();
        FileViewFragmentTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("https://example.com/v.mp4", ((TextView) add.findViewById(R.id.url)).getText().toString());
        assertEquals("v.mp4", ((TextView) add.findViewById(R.id.filename)).getText().toString());
    }
}
