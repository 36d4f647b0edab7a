/*
 * Drives a banner in a FrameLayout, and mode decides which check w() runs. Mode 0 asks to turn off
 * battery optimization on API 23 and above while showPowerSavingOnMsg is true. Mode 1, built with
 * a FileViewFragment, offers on API 30 and above to import an old download directory when one is
 * found. When a check does not lead to a message, the container is set to View.GONE. The untyped
 * owner, context and listener fields hold different objects per mode, and each branch casts them
 * accordingly.
 */
package app.core2;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.widget.FrameLayout;

import app.bridge.MultiTypeHolder;
import app.core.EventDispatcher;

import com.google.android.gms.internal.ads.MessageController;

import preferences.AppPreferences;
import resources.BoundaryFactory;
import storage.StorageManager;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

public final class BannerMessageController extends MessageController {
    /**
     * 0 comes from the one-argument constructor and selects the battery message. 1 comes from the
     * FileViewFragment constructor and selects the import message.
     */
    public final int mode;
    /**
     * In mode 0, DownloadsFragment puts MessageActionListener instances in owner and listener and
     * the layout's Context in context. In mode 1, owner is the FileViewFragment, and context and
     * listener hold ImportActionListener instances.
     */
    public Object owner;
    public Object context;
    public View.OnClickListener listener;

    /**
     * Leaves owner, context and listener null, so the caller must fill them before w() runs.
     */
    public BannerMessageController(FrameLayout layout) {
        super(layout);
        this.mode = 0;
    }

    public BannerMessageController(FileViewFragment host, FrameLayout layout) {
        super(layout);
        this.mode = 1;
        this.owner = host;
        this.context = new ImportActionListener(this, 0);
        this.listener = new ImportActionListener(this, 1);
    }

    @Override // com.google.android.gms.internal.ads.MessageController
    public final void w() {
        switch (this.mode) {

            case 0:
                // The message appears only while the preference is true and the package is not
                // exempt from battery optimization. On an exempt package or an older API, the
                // banner is hidden.
                if (Build.VERSION.SDK_INT >= 23 && AppPreferences.instance.getBoolean("showPowerSavingOnMsg", true)) {
                    Context context = (Context) this.context;
                    if (!((PowerManager) context.getSystemService("power")).isIgnoringBatteryOptimizations(context.getPackageName())) {
                        v(R.string.batteryOptimizationOnMsg, (MessageActionListener) this.listener, (MessageActionListener) this.owner);
                        return;
                    }
                }
                ((FrameLayout) this.u).setVisibility(8);
                return;
            default:
                // Skipped entirely while cancelledImportOldDownloadDirectoryMsg is true.
                if (Build.VERSION.SDK_INT >= 30 && !AppPreferences.instance.getBoolean("cancelledImportOldDownloadDirectoryMsg", false)) {
                    // Look for a known old install directory first, then for a default album folder on any storage
                    boolean found = false;
                    Iterator it = ((StorageManager) EventDispatcher.getInstance().delegate).directories.iterator();
                    while (!found && it.hasNext()) {
                        File albumDir = com.bumptech.glide.Helpers.defaultAlbumFolder((String) it.next());
                        // A directory counts only if it exists and its absolute path is in the
                        // foundOldInstallDirectories set. An unset preference yields an empty set
                        // and no match.
                        if (albumDir != null && albumDir.isDirectory() && new MultiTypeHolder(MyApplication.getInstance().getSharedPreferences("oldPublicDownloadDirectoryDetectorStateSettings", 0), 18).getStringSetPref("foundOldInstallDirectories", new HashSet()).contains(albumDir.getAbsolutePath())) {
                            found = true;
                        }
                    }
                    if (!found) {
                        Iterator it2 = ((StorageManager) EventDispatcher.getInstance().delegate).directories.iterator();
                        while (!found && it2.hasNext()) {
                            // Fallback: any storage directory that contains a folder with the
                            // localized default album name.
                            if (new File(new File((String) it2.next(), BoundaryFactory.getStringRes(R.string.applicationDefaultAlbumName_Selector)).getAbsolutePath()).isDirectory()) {
                                found = true;
                            }
                        }
                    }
                    if (found) {
                        // The import icon is paired with the listener in context and the cancel
                        // icon with the one in listener.
                        u(R.string.oldDownloadDirectoryDetectedMsg, R.drawable.ic_import_black_24dp, (ImportActionListener) this.context, R.drawable.ic_cancel_black_24dp, (ImportActionListener) this.listener);
                        return;
                    }
                }
                ((FrameLayout) this.u).setVisibility(8);
                return;

        }
    }
}
