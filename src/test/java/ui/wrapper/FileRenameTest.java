/*
 * Tests the rename path of MultiDelegate against a real temporary folder. An adapter is assembled
 * field by field with one selected file. A valid new name moves the file and reloads the list, and
 * an invalid name raises RenameException with the message the dialog shows while the file stays in
 * place.
 */
package ui.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import errors.RenameException;
import mm.FileListAdapter;
import pm.FileItem;

/** Renaming the selected file of the file list, as its rename dialog does. */
@RunWith(RobolectricTestRunner.class)
public class FileRenameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fills in by hand only the fields the rename path reads. The activity is built but not taken
     * through its lifecycle, and the adapter's path is the temporary root, so renames and reloads
     * happen there.
     */
    private FileListAdapter adapter(File selected) {
        FileListAdapter adapter = new FileListAdapter();
        adapter.selectedFiles = new HashSet();
        adapter.pendingDeletion = new HashSet();
        adapter.files = new ArrayList();
        adapter.activity = Robolectric.buildActivity(Activity.class).get();
        adapter.path = folder.getRoot().getAbsolutePath();
        adapter.selectedFiles.add(new FileItem(selected));
        return adapter;
    }

    @Test
    public void selectedFileIsRenamedAndTheListReloaded() throws Exception {
        File old = folder.newFile("a.mp4");
        FileListAdapter adapter = adapter(old);
        List<File> renamed = new ArrayList<>();

        new MultiDelegate(adapter, 13).rename("b.mp4", renamed::add);

        File now = new File(folder.getRoot(), "b.mp4");
        assertFalse(old.exists());
        assertTrue(now.isFile());
        assertEquals(now, renamed.get(0));
        // After the reload the folder holds only b.mp4, so the list has exactly one item and it
        // points at the new file.
        assertEquals(1, adapter.files.size());
        assertEquals(now, ((FileItem) adapter.files.get(0)).file);
    }

    @Test
    public void emptySameOrTakenNamesAreRefused() throws Exception {
        File old = folder.newFile("a.mp4");
        folder.newFile("taken.mp4");
        MultiDelegate delegate = new MultiDelegate(adapter(old), 13);
        String[][] cases = {{"", "Enter a name"}, {"a.mp4", "The name is unchanged"}, {"taken.mp4", "A file with this name already exists"}};
        for (String[] c : cases) {
            try {
                // The callback must not run for a refused name, and the fail after rename catches
                // a call that returns without throwing.
                delegate.rename(c[0], file -> fail());
                fail(c[0]);
            } catch (RenameException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
        assertTrue(old.exists());
    }
}
