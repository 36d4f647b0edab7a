/*
 * Shows one folder's files under a toolbar. onCreate builds a vertical layout holding the inflated
 * toolbar and a frame, then creates a file view fragment for that frame. The fragment gets the
 * intent's folder if it is an absolute path, else the download directory. It registers one
 * receiver for the show-web-browser broadcast and one for download start and finish, and onDestroy
 * unregisters both. refreshList and the toolbar methods serve other code; refreshList works only
 * once onCreate has set fileView.
 */
package valnonix.apps.vd.viewcontainer.internal.webbrowser.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;

import app.core2.AppBroadcastReceiver;
import app.core2.AppEventReceiver;
import app.core2.FileViewFragment;
import appcompat.AppCompatActivity;
import app.core.Broadcasts;
import settings.AppSettings;
import toolbar.SessionHolder;
import valnonix.apps.avd.R;

/**
 * The downloaded files, on their own screen for the main screen without a menu. It follows
 * download broadcasts and closes when the browser is asked to show a page.
 */
public class DownloadedFilesActivity extends AppCompatActivity implements host.ToolbarHost {
    public static final int DEFAULT_VALUE = 0;

    public SessionHolder toolbarHolder;
    public FileViewFragment fileView;
    /**
     * Both receivers are built with the activity, so they exist before onCreate registers them and
     * after onDestroy unregisters them.
     */
    final AppBroadcastReceiver browserReceiver = new AppBroadcastReceiver(this, 7);
    final AppEventReceiver downloadReceiver = new AppEventReceiver(this, 8);

    /** Opens the screen at the folder, or at the download directory when none is given. */
    public static Intent createIntent(Context context, String folder, String title) {
        return new Intent(context, DownloadedFilesActivity.class).putExtra("FOLDER_PARAM", folder).putExtra("TITLE_PARAM", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflating against root without attaching gives the toolbar LinearLayout layout params;
        // the next line adds it as the first child.
        ViewGroup toolbar = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.master_activity_toolbar, root, false);
        root.addView(toolbar);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.downloadedFilesFrame);
        // Height 0 with weight 1 makes the frame take all the height the toolbar leaves.
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        toolbarHolder = new SessionHolder(toolbar);
        setSupportActionBar((android.widget.Toolbar) toolbarHolder.toolbar);
        String folder = getIntent().getStringExtra("FOLDER_PARAM");
        // A folder is used only when non-null and starting with "/": "/sdcard/Movies" is kept,
        // while null or "Movies" falls back to the download directory.
        fileView = new FileViewFragment(folder != null && folder.startsWith("/") ? folder : AppSettings.getDownloadDirectory());
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.e(R.id.downloadedFilesFrame, fileView, null);
        transaction.h(false);
        Broadcasts.registerReceiver(browserReceiver, new IntentFilter("SHOW_WEB_BROWSER_MSG"));
        // The download receiver is registered twice, once per action, so both broadcasts reach the
        // same receiver.
        Broadcasts.registerReceiver(downloadReceiver, new IntentFilter("DOWNLOAD_START_RESP"));
        Broadcasts.registerReceiver(downloadReceiver, new IntentFilter("DOWNLOAD_FINISHED_IND"));
    }

    @Override
    protected void onDestroy() {
        // Each receiver registered in onCreate is unregistered here, before the superclass tears
        // the activity down.
        Broadcasts.unregisterReceiver(browserReceiver);
        Broadcasts.unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    /** Shows the files again after a download change. */
    public void refreshList() {
        fileView.refreshAdapter();
    }

    @Override
    public SessionHolder getToolbarHolder() {
        return toolbarHolder;
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        ((android.view.View) toolbarHolder.toolbar).setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
