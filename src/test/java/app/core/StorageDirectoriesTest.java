/*
 * Checks how the storage layer behind EventDispatcher names its public and app-private roots,
 * where it places the default album folder, and when it treats a path as removable (SD-card)
 * storage. The first test reads the first public root from the shared singleton. The second test
 * marks the first external files dir removable and only then builds its own dispatcher.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.bumptech.glide.Helpers;

import storage.StorageManager;

/** The storage manager: the storage roots, their names, the album folder and the SD-card check. */
@RunWith(RobolectricTestRunner.class)
public class StorageDirectoriesTest {

    @Test
    public void storageRootsAreNamedAndHoldTheAlbumFolder() {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        // The singleton's delegate is cast to StorageManager to reach its directory lists
        // directly; index 0 is the first public root.
        StorageManager storage = (StorageManager) dispatcher.delegate;
        String root = (String) storage.directories.get(0);

        assertEquals("Public storage 1", dispatcher.getStorageName(root));
        assertEquals("App storage 1", dispatcher.getStorageName((String) storage.privateDirs.get(0)));
        File album = Helpers.defaultAlbumFolder(root + "/Download/x.mp4");
        assertEquals(new File(root).getAbsolutePath(), album.getParent());
        // A path under no known storage root gives null rather than a folder.
        assertNull(Helpers.defaultAlbumFolder("/not/a/storage/root"));
        // The phone's own storage shows the phone icon, not the SD-card one.
        assertFalse(dispatcher.containsPath(root));
    }

    @Test
    public void aRemovableVolumeIsRecognisedAsSdCard() {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0];
        ShadowEnvironment.setExternalStorageRemovable(dir, true);
        // A new dispatcher is built after the shadow flag is set, so its storage lists are made
        // once the volume is already marked removable.
        EventDispatcher dispatcher = new EventDispatcher(RuntimeEnvironment.getApplication());
        String root = (String) ((StorageManager) dispatcher.delegate).directories.get(0);
        // A path below the removable root also counts as SD-card storage, not just the root
        // itself.
        assertTrue(dispatcher.containsPath(root + "/Movies"));
    }
}
