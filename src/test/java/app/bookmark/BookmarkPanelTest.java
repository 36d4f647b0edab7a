/*
 * Drives the browser's bookmark drawer through the real MasterActivity under Robolectric. Setup
 * empties the static bookmark store, opens a page by broadcast and slides open the end drawer,
 * which is when the panel builds its view. Tests then click the panel's buttons and rows and check
 * both the views and Stores.bookmarkStore(). Export and import go through the system document
 * picker, which transfer answers with a content URI whose streams read and write a local file.
 * Results show as toasts, so transfer waits for one.
 */
package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.Broadcasts;
import app.core2.BrowserTab;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import store.BookmarkStore;
import store.Stores;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The bookmarks drawer of the browser: built on first slide, add/remove, open, delete, export and import. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkPanelTest {
    private MasterActivity activity;
    private BrowserTab browser;
    private BookmarkPanel panel;

    @Before
    public void openBrowserAndDrawer() {
        // Clearing the settings and then storing policy version 2 gives each test the same
        // settings before the activity reads them.
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        BookmarkStore store = Stores.bookmarkStore();
        // Each stored bookmark's URL is toggled; the first test expects the panel to start empty.
        for (Object bookmark : store.cache.list()) {
            store.toggle(((model.Bookmark) bookmark).url, "");
        }
        activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", "https://example.com/page"));
        shadowOf(Looper.getMainLooper()).idle();
        browser = (BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance;
        panel = browser.bookmarks;
        // The panel's view does not exist until the drawer opens; after that, its root is the
        // first child of the end drawer container.
        assertFalse(panel.isViewCreated());
        activity.drawerLayout.openDrawer(activity.endMenuDrawerView, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isViewCreated());
        assertEquals(panel.rootView, activity.endDrawerContainer.getChildAt(0));
    }

    private void idleUntilToast() throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds; on timeout it returns without failing, and
        // the toast assertions report it.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void addOpenAndDeleteTheCurrentPage() {
        assertEquals(View.VISIBLE, panel.emptyView.getVisibility());
        // One click bookmarks the current page, a second removes it, and a third adds it back for
        // the rest of the test.
        panel.addRemoveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Stores.bookmarkStore().cache.find("https://example.com/page"));
        assertEquals(1, panel.bookmarkList.getChildCount());
        assertEquals(View.GONE, panel.emptyView.getVisibility());
        panel.addRemoveButton.performClick();
        assertNull(Stores.bookmarkStore().cache.find("https://example.com/page"));
        panel.addRemoveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        browser.tabManager.loadUrl("https://other.example/");
        // Tapping the row loads the bookmarked URL over the other page and closes the drawer.
        panel.bookmarkList.getChildAt(0).performClick();
        assertEquals("https://example.com/page", browser.tabManager.getCurrentUrl());
        assertFalse(activity.endMenuDrawerView.getVisibility() == View.VISIBLE);

        // The reorder button switches the adapter mode from 1 to 2 and back.
        panel.reorderButton.performClick();
        assertEquals(2, panel.adapter.mode);
        panel.reorderButton.performClick();
        assertEquals(1, panel.adapter.mode);

        // A long click drops the row from the adapter at once, but the store keeps the bookmark
        // until the dialog's positive button is pressed.
        panel.bookmarkList.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, panel.adapter.items.size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Stores.bookmarkStore().cache.list().isEmpty());
    }

    @Test
    public void addRemoveButtonFollowsTheLoadedPage() {
        // The tint colour tells the two states apart: it changes after a click, and as pages load
        // it follows whether the loaded URL is bookmarked.
        int add = panel.addRemoveButton.getImageTintList().getDefaultColor();
        panel.addRemoveButton.performClick();
        int remove = panel.addRemoveButton.getImageTintList().getDefaultColor();
        assertTrue(add != remove);
        browser.tabManager.loadUrl("https://example.com/next");
        assertEquals(add, panel.addRemoveButton.getImageTintList().getDefaultColor());
        browser.tabManager.loadUrl("https://example.com/page");
        assertEquals(remove, panel.addRemoveButton.getImageTintList().getDefaultColor());
    }

    @Test
    public void exportAndImportThroughTheSystemPicker() throws Exception {
        panel.addRemoveButton.performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.bkm");
        // Item 1 exports; the check on the written file only asks for more than 8 bytes.
        transfer(1, file);
        assertEquals(activity.getString(R.string.browserViewContainerBookmarkExportSuccessfulMsg), ShadowToast.getTextOfLatestToast());
        assertTrue(file.length() > 8);

        // The bookmark is removed so that only the import from the exported file can bring it
        // back.
        panel.addRemoveButton.performClick();
        assertTrue(Stores.bookmarkStore().cache.list().isEmpty());
        ShadowToast.reset();
        transfer(0, file);
        assertEquals(activity.getString(R.string.browserViewContainerBookmarkImportSuccessfulMsg), ShadowToast.getTextOfLatestToast());
        assertNotNull(Stores.bookmarkStore().cache.find("https://example.com/page"));

        // Each of the two hand-written files holds four ints, a header pair followed by two zeros;
        // importing either must show the error toast.
        for (int[] header : new int[][] {{0x12345678, 2}, {0xAE43F893, 3}}) {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.writeInt(header[0]);
                out.writeInt(header[1]);
                out.writeInt(0);
                out.writeInt(0);
            }
            ShadowToast.reset();
            transfer(0, file);
            // The expected prefix is the error message formatted with an empty argument and
            // trimmed, so any detail after it does not matter.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(
                    activity.getString(R.string.browserViewContainerBookmarkImportErrorMsg, "").trim()));
        }
        // The failed imports leave the single restored bookmark in place.
        assertEquals(1, Stores.bookmarkStore().cache.list().size());
    }

    /** Sync button, the dialog's import (0) or export (1) item, then the system picker answers with a document backed by file. */
    private void transfer(int item, File file) throws InterruptedException {
        // Resetting first makes idleUntilToast wait for this transfer's own toast.
        ShadowToast.reset();
        panel.rootView.findViewById(R.id.browserBookmarkSynchronizeButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Export must launch a create-document picker, and import an open-document picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(item == 1 ? Intent.ACTION_CREATE_DOCUMENT : Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri document = Uri.parse("content://documents.test/bookmarks.bkm");
        // Both suppliers serve the same content URI, so export writes into the file and import
        // reads from it; each call opens a new stream on the file.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(document, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The picker's OK result carries the document URI back to the activity, which starts the
        // transfer.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        idleUntilToast();
    }
}
