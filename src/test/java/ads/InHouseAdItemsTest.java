/*
 * Builds a download list adapter holding one download and a file list adapter holding one file. It
 * checks that each puts the in-house banner layout at position 1 with a non-empty headline. It
 * then installs the stream recorder package through Robolectric's package manager shadow. The same
 * two adapters, unchanged, then give 1 instead of 2, so installation is looked up when they are
 * asked, not when they are built. A separate check shows InHouseAdItems of kind 0 building no
 * items.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import downloadlist.DownloadListAdapter;
import downloads.DownloadItem;
import files.FileListAdapter;
import pm.FileItem;
import valnonix.apps.avd.R;

/** The in-house banner for the stream-recorder app, under the download and file lists. */
@RunWith(RobolectricTestRunner.class)
public class InHouseAdItemsTest {

    @Test
    public void streamRecorderBannerShowsUntilThatAppIsInstalled() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DownloadListAdapter downloads = new DownloadListAdapter();
        // An empty anonymous subclass is enough here; only the file path is set.
        DownloadItem download = new DownloadItem() { };
        download.filePath = "/sdcard/Download/clip.mp4";
        downloads.items.add(download);
        assertEquals("the banner follows the downloads", 2, downloads.d());
        assertEquals(R.layout.download_vc_list_item_ad_in_house_banner, downloads.f(1));
        View banner = downloads.i(parent, downloads.f(1)).itemView;
        assertTrue(((TextView) banner.findViewById(R.id.adHeadline)).getText().length() > 0);

        FileListAdapter files = new FileListAdapter();
        // The list is wrapped in an ArrayList, so the adapter gets a resizable list rather than
        // the fixed-size one from Arrays.asList.
        files.filteredFiles = new ArrayList(Arrays.asList(new FileItem(new File("/sdcard/Download/clip.mp4"))));
        files.storageInfo = files.createStorageInfo();
        files.adHolders = new java.util.HashSet();
        assertEquals("and the files", 2, files.d());
        assertEquals(R.layout.file_vc_list_item_ad_in_house_banner, files.f(1));
        banner = files.i(parent, files.f(1)).itemView;
        assertTrue(((TextView) banner.findViewById(R.id.adHeadline)).getText().length() > 0);
        // Kind 0 yields an empty list, with or without the recorder installed.
        assertTrue("none on the start page", new InHouseAdItems(0).buildItems().isEmpty());

        PackageInfo recorder = new PackageInfo();
        recorder.packageName = "valnonix.apps.sr";
        // Installed only after the banners were built, so the checks below show the adapters
        // reacting to a later install.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(recorder);
        assertEquals("no banner once the app is installed", 1, downloads.d());
        assertEquals(1, files.d());
    }
}
