/*
 * Drives the Android 11+ files screen through MasterActivity as a user would. It also provides the
 * static idle and find helpers that the other screen tests import. open resets the cached
 * preference store, accepts the policy, starts the activity on the files view and returns the
 * FileViewFragment; tap clicks a row by its shown name. The tests cover browsing, recreation,
 * search, sweep delete, playback, sorting, opening a text file through a content URI, the in-house
 * ad row with the ad request count, and importing an old download folder.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.EventDispatcher;
import app.main.MasterFragment;
import pm.FileItem;
import settings.AppSettings;
import storage.StorageManager;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;

/** The files screen of Android 11 and newer (FileViewFragment), driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class FileViewFragmentTest {
    private MasterActivity activity;
    /**
     * Kept so that the browse test can recreate the activity.
     */
    private ActivityController<MasterActivity> controller;

    private FileViewFragment open() {
        // Each test is a fresh process: the app opens its default preferences anew.
        fb.PreferenceStore.preferences = null;
        defaults.DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        controller = Robolectric.buildActivity(MasterActivity.class, new Intent().putExtra("APP_START_VIEW", "SHOW_FILE_VIEW_PARAM")).setup();
        activity = controller.get();
        idle();
        return (FileViewFragment) ((MasterFragment) activity.currentFragment).fileView.instance;
    }

    public static void idle() {
        // Runs every task already due on the main looper without moving its clock forward; delayed
        // tasks need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with this text under root, or null. */
    public static TextView find(View root, String text) {
        // Depth-first search: a view matches only if it is a TextView, is shown, and its text is
        // exactly equal, so hidden views with the right text are skipped.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // The loop condition doubles as the type check, so a view that is not a group has no
        // children to search; the first match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private TextView find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private void tap(String name) {
        ((View) find(name).getParent().getParent()).performClick();
        idle();
    }

    @Test
    public void browseSearchDeleteSweepPlayAndSort() throws Exception {
        File dl = new File(AppSettings.getDownloadDirectory());
        File sub = new File(dl, "sub");
        sub.mkdirs();
        new File(dl, "clip.mp4").createNewFile();
        try (FileOutputStream out = new FileOutputStream(new File(dl, "notes.txt"))) {
            out.write(new byte[100]);
        }
        new File(sub, "inner.mp3").createNewFile();
        FileViewFragment files = open();
        // Folders sort first, so sub is at index 0, ahead of the files.
        assertEquals("sub", ((FileItem) files.getCurrentAdapter().files.get(0)).file.getName());

        tap("sub");
        assertNotNull(find("inner.mp3"));
        assertNull(find("clip.mp4"));
        assertTrue(files.onBackPressed());
        idle();
        assertNotNull(find("clip.mp4"));

        // The folder shown is kept when the activity is recreated.
        tap("sub");
        // Recreation replaces the fragment, so it is looked up again before back is pressed; the
        // old reference would act on a discarded screen.
        controller.recreate();
        activity = controller.get();
        idle();
        assertNotNull(find("inner.mp3"));
        files = (FileViewFragment) ((MasterFragment) activity.currentFragment).fileView.instance;
        assertTrue(files.onBackPressed());
        idle();

        files.u(new RoboMenuItem(R.id.search));
        idle();
        ((EditText) activity.findViewById(R.id.toolbarSearchContainer).findViewById(R.id.search)).setText("cli");
        idle();
        assertNull(find("notes.txt"));
        assertNotNull(find("clip.mp4"));
        assertTrue(files.onBackPressed());
        idle();
        assertNotNull(find("notes.txt"));

        // In sweep mode, tapping rows marks them, and deleteSelected removes the marked files from
        // both disk and list.
        files.u(new RoboMenuItem(R.id.deleteSweepStart));
        idle();
        tap("clip.mp4");
        files.u(new RoboMenuItem(R.id.deleteSelected));
        idle();
        assertFalse(new File(dl, "clip.mp4").exists());
        assertNull(find("clip.mp4"));

        new File(dl, "movie.mp4").createNewFile();
        // The new file is listed only after refreshAdapter rebuilds the list.
        files.refreshAdapter();
        idle();
        tap("movie.mp4");
        // Tapping a video starts the in-app player with the file's absolute path as its data.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(dl, "movie.mp4").getAbsolutePath(), play.getData().getPath());

        // Sorting by size puts the 100-byte notes.txt before the empty movie.mp4; folders stay first.
        files.u(new RoboMenuItem(R.id.sort));
        idle();
        // With sorting by size, the order is sub, notes.txt (100 bytes), then movie.mp4 (0 bytes),
        // so notes.txt lands at index 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        assertEquals("notes.txt", ((FileItem) files.getCurrentAdapter().files.get(1)).file.getName());
    }

    @Test
    public void openingTextFileOffersItThroughContentUri() throws Exception {
        File dl = new File(AppSettings.getDownloadDirectory());
        dl.mkdirs();
        // As on a device, the public Downloads folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(dl.getParentFile().toPath());
        Files.write(new File(dl, "notes.txt").toPath(), "hello".getBytes());
        open();
        tap("notes.txt");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The data is a content URI; querying it through the resolver returns the file name in
        // column 0 and its size in column 1, which is 5 bytes for "hello".
        assertEquals("content", view.getData().getScheme());
        try (Cursor shared = activity.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals("notes.txt", shared.getString(0));
            assertEquals(5, shared.getLong(1));
        }

        // With no app for the type, a message says so.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap("notes.txt");
        assertEquals(activity.getString(R.string.noAppForFileMsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inHouseRowOpensTheStoreAndTheListRequestsItsAds() throws Exception {
        File dl = new File(AppSettings.getDownloadDirectory());
        dl.mkdirs();
        new File(dl, "clip.mp4").createNewFile();
        // The failure counter is static and shared across tests, so the expected value is counted
        // from what it held before opening.
        int failures = ads.AdManager.adRequestPolicy.failures;
        open();
        assertEquals("both AdMob layers of the file list asked and got no ad", failures + 2, ads.AdManager.adRequestPolicy.failures);
        // Tapping the in-house row opens a store details page for another app, and its link must
        // start with the expected prefix.
        tap(activity.getString(R.string.inHouseAdStreamRecorderHeadline));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id=valnonix.apps.sr&"));
    }

    @Test
    public void oldDownloadFolderIsOfferedAndImported() throws Exception {
        String root = (String) ((StorageManager) EventDispatcher.getInstance().delegate).directories.get(0);
        // The old folder sits in the first public root, under the name given by the album-name
        // string resource.
        File old = new File(root, org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.applicationDefaultAlbumName_Selector));
        old.mkdirs();
        new File(old, "old.mp4").createNewFile();
        open();
        ViewGroup banner = activity.findViewById(R.id.migrationMessageContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());

        ((ViewGroup) banner.getChildAt(0)).getChildAt(1).performClick();
        // The move runs in the background: the test polls up to 50 times at 20 ms each (1 s) for
        // the source to vanish, then waits and idles before checking the destination.
        for (int i = 0; i < 50 && new File(old, "old.mp4").exists(); i++) Thread.sleep(20);
        Thread.sleep(100);
        idle();
        assertTrue(new File(AppSettings.getDownloadDirectory(), "old.mp4").exists());
    }
}
