/*
 * Exercises the file manager used on Android 10 and older by forcing Build.VERSION.SDK_INT to 29
 * before each test and putting it back afterwards. Setup leaves a folder "sub" and an empty
 * "clip.mp4" in the download directory. open() starts MasterActivity on the files view and returns
 * the container fragment; the tests call its accepts(id) to run toolbar and selection commands.
 * Rows are found by their shown name text. Background file work is awaited by polling the disk and
 * then idling the main looper.
 */
package app.core2;

import static app.core2.FileViewFragmentTest.find;
import static app.core2.FileViewFragmentTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.core.EventDispatcher;
import app.main.MasterFragment;
import app.media.ToolbarStorageSpinner;
import settings.AppSettings;
import storage.StorageManager;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The file manager of Android 10 and older (FileViewContainerFragment), shown with SDK_INT at 29. */
@RunWith(RobolectricTestRunner.class)
public class FileViewContainerFragmentTest {
    /**
     * Read when the test instance is created, before olderAndroid overrides it, so restoreSdk can
     * put the real value back for later tests.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private MasterActivity activity;
    private File dl;

    @Before
    public void olderAndroid() throws Exception {
        // SDK_INT is a final static field, so it can only be changed through reflection.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        dl = new File(AppSettings.getDownloadDirectory());
        new File(dl, "sub").mkdirs();
        new File(dl, "clip.mp4").createNewFile();
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private FileViewContainerFragment open() {
        defaults.DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        activity = Robolectric.buildActivity(MasterActivity.class, new Intent().putExtra("APP_START_VIEW", "SHOW_FILE_VIEW_PARAM")).setup().get();
        idle();
        // The fragment is reached through MasterFragment's fileView holder; the cast fails if the
        // other file screen was chosen.
        return (FileViewContainerFragment) ((MasterFragment) activity.currentFragment).fileView.instance;
    }

    private View row(String name) {
        // The name's text view sits two levels below its row, so the row is its grandparent; if
        // the name is not shown, find returns null and this throws a NullPointerException.
        return (View) find(activity.getWindow().getDecorView(), name).getParent().getParent();
    }

    private void select(String name) {
        // A long click starts selection on that row.
        row(name).performLongClick();
        idle();
    }

    @Test
    public void copyDeleteUndoCreateSelectAndRename() throws Exception {
        FileViewContainerFragment files = open();
        File copy = new File(dl, "sub/clip.mp4");
        select("clip.mp4");
        assertTrue(files.accepts(R.id.copy));
        // While a copy is pending, tapping a folder opens it as the paste target.
        row("sub").performClick();
        idle();
        assertTrue(files.accepts(R.id.paste));
        // The copy happens off the main thread, so the test polls up to 100 times at 20 ms each (2
        // s) for the file, then waits a little longer and idles the looper so the list can update.
        for (int i = 0; i < 100 && !copy.exists(); i++) Thread.sleep(20);
        Thread.sleep(200);
        idle();
        assertTrue(copy.exists());
        assertTrue(new File(dl, "clip.mp4").exists());

        // Deleting hides the file and offers undo; undo brings it back, a second delete removes it.
        select("clip.mp4");
        // The list is still inside sub after the paste, so the clip.mp4 selected here is the copy,
        // not the original.
        files.accepts(R.id.delete);
        idle();
        assertNull(find(activity.getWindow().getDecorView(), "clip.mp4"));
        find(activity.getWindow().getDecorView(), activity.getString(R.string.undoButton)).performClick();
        idle();
        select("clip.mp4");
        files.accepts(R.id.delete);
        // Moving the main looper's clock on by 10 seconds lets the undo offer run out, so the
        // deletion reaches the disk.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(copy.exists());

        // The folder is made in the folder currently shown, sub, hence sub/made.
        files.accepts(R.id.createFolder);
        idle();
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.name)).setText("made");
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(new File(dl, "sub/made").isDirectory());

        // Back goes up from sub to the download folder, where checkAll selects its two entries,
        // sub and clip.mp4.
        assertTrue(files.onBackPressed());
        idle();
        files.accepts(R.id.checkAll);
        assertEquals(2, files.getCurrentAdapter().selectedFiles.size());
        files.accepts(R.id.unCheckAll);
        assertTrue(files.getCurrentAdapter().selectedFiles.isEmpty());
        select("clip.mp4");
        files.accepts(R.id.rename);
        idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText newName = rename.findViewById(R.id.name);
        newName.setText("");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty name keeps the dialog open and shows an error instead of renaming.
        assertTrue(rename.isShowing());
        assertNotNull(find(rename.getWindow().getDecorView(), activity.getString(R.string.renameNoNameError)));
        newName.setText("film.mp4");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(rename.isShowing());
        idle();
        assertTrue(new File(dl, "film.mp4").exists());
        assertNotNull(find(activity.getWindow().getDecorView(), "film.mp4"));
    }

    @Test
    public void moreActionsPopupOffersSort() {
        FileViewContainerFragment files = open();
        // The options menu is rebuilt so the more-actions item exists before accepts is called on
        // it.
        activity.invalidateOptionsMenu();
        idle();
        assertTrue(files.accepts(R.id.moreActionsMenu));
        idle();
        // The popup field is cast to PopupWindow so the test can check it is showing and reach its
        // content view.
        PopupWindow popup = (PopupWindow) files.toolbarMenuPopup.popupWindow;
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.sort).performClick();
        idle();
        // Choosing sort in the popup opens a sort dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storageSpinnerSwitchesStorage() throws Exception {
        File card = Files.createTempDirectory("card").toFile();
        new File(card, "onCard.mp4").createNewFile();
        ((StorageManager) EventDispatcher.getInstance().delegate).directories.add(card.getPath());
        FileViewContainerFragment files = open();
        Spinner spinner = (Spinner) ((ToolbarStorageSpinner) files.sortHelper).spinner;
        assertTrue(spinner.isShown());
        assertEquals(2, spinner.getAdapter().getCount());
        // Selecting entry 1 switches the adapter's path to the added folder, and that folder's
        // file is then listed.
        spinner.setSelection(1);
        idle();
        assertEquals(card.getPath(), files.getCurrentAdapter().path);
        assertNotNull(find(activity.getWindow().getDecorView(), "onCard.mp4"));
    }
}
