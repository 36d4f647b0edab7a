/*
 * Drives the bookmark panel's synchronize dialog with Build.VERSION.SDK_INT forced to 29, which
 * brings up the app's own file picker on the default directory. start opens the main activity.
 * openSync opens the browser, its end drawer and the sync dialog, then picks import or export. tap
 * clicks a row found by its label, and awaitToast polls for the result toast. Import is checked
 * for file filtering, moving into a folder and back up, and the success message. Export is checked
 * for creating a file by name, confirming an overwrite and writing the bookmarks.
 */
package filepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.bookmark.BookmarkPanel;
import app.core.Broadcasts;
import app.core2.BrowserTab;
import app.core2.FileViewFragmentTest;
import app.main.MasterFragment;
import settings.AppSettings;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The app's own file picker: bookmark import before Android 11, and creating a file in it. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerDialogFragmentTest {

    private static MasterActivity start() {
        // Unlike the other activity tests, this does not clear settings first; it only records the
        // accepted policy version.
        defaults.DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        FileViewFragmentTest.idle();
        return activity;
    }

    private static void tap(View root, String name) {
        ((View) FileViewFragmentTest.find(root, name).getParent().getParent()).performClick();
        FileViewFragmentTest.idle();
    }

    /** Opens the bookmark sync dialog of the browser at SDK 29 and picks its item (0 import, 1 export). */
    private static MasterActivity openSync(int item) {
        MasterActivity activity = start();
        // Opens the browser view through a local broadcast that carries a start URL.
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", "https://example.com/"));
        FileViewFragmentTest.idle();
        BookmarkPanel panel = ((BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance).bookmarks;
        // Opens the end drawer without animation before the panel's sync button is clicked.
        activity.drawerLayout.openDrawer(activity.endMenuDrawerView, false);
        FileViewFragmentTest.idle();
        panel.rootView.findViewById(R.id.browserBookmarkSynchronizeButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        FileViewFragmentTest.idle();
        return activity;
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Waits up to 100 rounds of 20 ms, about two seconds, running main-thread work each round
        // until any toast appears; the latest toast's text must then match.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            FileViewFragmentTest.idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkImportPicksAFileAfterGoingIntoAFolderAndUp() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Forced to 29 so that the pre-Android-11 path with the app's own picker is taken; the
        // finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            File dir = new File(AppSettings.getDefaultDirectory());
            // A subfolder to go into and back out of.
            new File(dir, "sub").mkdirs();
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, "saved.bkm")))) {
                // Four ints, 16 bytes in all, written as the bookmark file; the success toast
                // checked at the end depends on import accepting this content.
                out.writeInt(0xAE43F893);
                out.writeInt(2);
                out.writeInt(0);
                out.writeInt(0);
            }
            // A file that is not a bookmark file, which the picker must not list.
            new File(dir, "other.txt").createNewFile();
            MasterActivity activity = openSync(0);
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            View root = picker.getWindow().getDecorView();
            // In import mode the create-file controls are hidden.
            assertEquals(View.GONE, root.findViewById(R.id.createFileContainer).getVisibility());
            assertNull(FileViewFragmentTest.find(root, "other.txt"));
            tap(root, "sub");
            // Inside sub the parent's .bkm file is no longer listed, and a ".." row leads up.
            assertNull(FileViewFragmentTest.find(root, "saved.bkm"));
            assertNotNull(FileViewFragmentTest.find(root, ".."));
            // The ".." label itself is clicked rather than its row through tap.
            FileViewFragmentTest.find(root, "..").performClick();
            FileViewFragmentTest.idle();
            tap(root, "saved.bkm");
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitToast(activity.getString(R.string.browserViewContainerBookmarkImportSuccessfulMsg));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void bookmarkExportAsksForANameAndBeforeOverwriting() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            File dir = new File(AppSettings.getDefaultDirectory());
            dir.mkdirs();
            MasterActivity activity = openSync(1);
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            View root = picker.getWindow().getDecorView();
            EditText name = root.findViewById(R.id.fileName);
            name.setText("new.bkm");
            // Creating a name that does not exist makes an empty file and lists it.
            root.findViewById(R.id.createFileButton).performClick();
            FileViewFragmentTest.idle();
            File created = new File(dir, "new.bkm");
            assertTrue(created.isFile());
            assertNotNull(FileViewFragmentTest.find(root, "new.bkm"));

            // One byte is written so that an overwrite shows up as a change in length.
            try (FileOutputStream out = new FileOutputStream(created)) {
                out.write(1);
            }
            name.setText("new.bkm");
            // Creating an existing name asks first: the file keeps its byte until the confirm
            // dialog's positive button empties it.
            root.findViewById(R.id.createFileButton).performClick();
            FileViewFragmentTest.idle();
            assertEquals(1, created.length());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            FileViewFragmentTest.idle();
            assertEquals(0, created.length());

            // Confirming the picker writes the export into the chosen file, so it is no longer
            // empty.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitToast(activity.getString(R.string.browserViewContainerBookmarkExportSuccessfulMsg));
            assertTrue(created.length() > 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
