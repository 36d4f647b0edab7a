/*
 * Opens the main activity on the downloads view, taps the add button and walks the URL dialog
 * through an empty URL, a preview and a confirmed download. With no URL, preview starts nothing,
 * and the positive button leaves the dialog open with an error under the URL field. With a URL,
 * preview starts the player activity with that URL as data. The positive button then closes the
 * dialog and starts the download service with the URL and a path ending in the entered name.
 * shownError reads the error text from the layout's child views.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core2.DownloadsFragment;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The downloads screen's add button: a URL dialog that plays the URL or starts its download. */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadDialogTest {

    @Test
    public void addDownloadDialogPlaysOrDownloadsTheUrl() {
        // Clears stored settings and records policy version 2 as accepted before the activity
        // starts, the same setup the other activity tests here use.
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class,
                new Intent().putExtra("APP_START_VIEW", "SHOW_DOWNLOAD_VIEW_PARAM")).setup().get();
        // Runs pending main-thread work so the fragments and their views exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadsFragment downloads = (DownloadsFragment) ((MasterFragment) activity.currentFragment).downloadView.instance;
        downloads.rootView.findViewById(R.id.downloadAddButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText url = dialog.findViewById(R.id.url);
        EditText name = dialog.findViewById(R.id.filename);
        TextInputLayout urlLayout = dialog.findViewById(R.id.urlInputLayout);

        dialog.findViewById(R.id.previewButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Pressing positive with an empty URL must keep the dialog showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.addDownloadDialogNoUrlErrorMsg), shownError(urlLayout));

        url.setText("https://media.example/clip.mp4");
        dialog.findViewById(R.id.previewButton).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://media.example/clip.mp4", play.getDataString());
        assertTrue(play.getComponent().getClassName().endsWith("VideoPlayerActivity"));

        name.setText("clip.mp4");
        // Drains services started during activity setup, so the next getNextStartedService call
        // returns the one from the positive button.
        while (shadowOf(activity).getNextStartedService() != null) {
            // The app's own start requests go first.
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        Intent download = shadowOf(activity).getNextStartedService();
        assertNotNull(download);
        assertEquals("DOWNLOAD_START_REQ", download.getAction());
        assertEquals("https://media.example/clip.mp4", download.getStringExtra("URL_PARAM"));
        // The file path is built from the entered name, so it ends in "/clip.mp4".
        assertTrue(download.getStringExtra("FILE_PATH_PARAM").endsWith("/clip.mp4"));
    }

    /** The error line the layout shows under its field, or null. */
    private static String shownError(TextInputLayout layout) {
        // Scans direct children only, and skips EditText because it also extends TextView; the
        // first visible match is returned.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof TextView && !(layout.getChildAt(i) instanceof EditText)
                    && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) layout.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
