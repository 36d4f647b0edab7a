/*
 * Shows the files under a directory as a stack of RecyclerViews inside fileListContainer, one list
 * per opened path, with the last one pushed shown and the others hidden. loadPath builds a
 * FileListAdapter with its own search overlay and thumbnail loader, registers it with
 * BannerRegistry and pushes its list. onBackPressed and the preference listener pop or rebuild
 * that stack, and every list they drop goes through releaseView first. The current path is written
 * to CueParser on save and read back in M0 before the first loadPath. onPause sets pendingRefresh,
 * which onResume turns into a posted DeferredAction.
 */
package app.core2;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ContainerFragment;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.appbar.MaterialToolbar;

import actions.AdapterAction;
import analytics.Analytics;
import app.bookmark.ActionRunner;
import app.download.ListenerBridge;
import app.downloader2.DownloadHelper;
import appcompat.AppCompatActivity;
import binding.AdapterHelper;
import common.AppUtils;
import decoration.DividerDecoration;
import banner.BannerRegistry;
import files.AdItemHolder;
import files.FileItemHolder;
import files.FileListAdapter;
import host.ToolbarHost;
import input.KeyboardUtils;
import listeners.AdapterListener;
import paths.Constants;
import prefs.DefaultsHolder;
import searchbar.SearchButtonListener;
import session.SessionData;
import settings.StorageSettings;
import sm.MessageHelper;
import state.StateKeys;
import storage.PreferenceStore;
import subtitle.CueParser;
import text.SearchTextWatcher;
import theme.ThemeUtils;
import thumbnails.ThumbnailLoader;
import toolbar.SessionHolder;

import java.util.ArrayList;
import java.util.HashSet;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

public final class FileViewFragment extends ContainerFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String TAG = FileViewContainerFragment.class.getSimpleName();

    /**
     * One BitmapCache is shared by every adapter loadPath creates and by each adapter's
     * ThumbnailLoader.
     */
    public final com.bumptech.glide.BitmapCache imageLoader = new com.bumptech.glide.BitmapCache(1);
    /**
     * The same callback and label listener instances are handed to each adapter loadPath creates.
     */
    public final FileListCallback refreshCallback = new FileListCallback(this, 0);
    public final LabelPanel stateListener = new LabelPanel(this, 1);
    /**
     * Holds RecyclerViews in push order: loadPath appends, onBackPressed removes what
     * getCurrentList returns, and the other teardown paths release and clear them all. Several
     * methods call getCurrentList without a size check, so they need at least one list here.
     */
    public final ArrayList listStack = new ArrayList();
    /**
     * One receiver, registered for two actions in onStart and unregistered in onStop.
     */
    public final AppBroadcastReceiver downloadReceiver = new AppBroadcastReceiver(this, 0);
    public View rootView;
    public FrameLayout fileListContainer;
    public View emptyMessageView;
    public TextView emptyMessageHeader;
    public View progressContainer;
    public TextView progressText;
    public MessageHelper messageView;
    public BannerMessageController migrationMessageView;
    public Drawable imageIcon;
    public Drawable videoIcon;
    public String startPath;
    /**
     * Set by onPause and cleared by onResume after it posts the deferred action, so the action
     * runs only on a resume that follows a pause; the constructor starts it false so the first
     * resume skips it.
     */
    public boolean pendingRefresh;
    /**
     * Action bar display options captured in onStart so onStop can put them back.
     */
    public int savedDisplayOptions;

    public FileViewFragment(String path) {
        startPath = path;
        pendingRefresh = false;
    }

    /**
     * Releases what an adapter holds outside its list: destroys each tracked ad view and removes
     * its registry listener from BannerRegistry, undoing the register call in loadPath. Call it
     * before a list leaves listStack, or that listener stays registered for a dropped adapter.
     */
    public static void releaseView(RecyclerView recyclerView) {
        FileListAdapter adapter = (FileListAdapter) recyclerView.getAdapter();
        for (AdItemHolder holder : (HashSet<AdItemHolder>) adapter.adHolders) {
            holder.adView.destroy();
        }
        ((ArrayList) BannerRegistry.getInstance().listeners).remove(adapter.registryListener);
    }

    /**
     * Builds a new list for path and pushes it on top of the stack; M0 must have set the
     * container, header and message views first.
     */
    public final void loadPath(String path) {
        androidx.activity.ComponentActivity activity = d();
        View rootView = this.rootView;
        SessionHolder toolbarHolder = ((ToolbarHost) d()).getToolbarHolder();

        // Each icon is loaded once per fragment and then reused by every adapter.
        if (imageIcon == null) {
            imageIcon = DefaultsHolder.getDrawable(f(), R.drawable.ic_filetype_image_with_bg_on_background_32dp);
        }
        Drawable imageThumbnail = imageIcon;

        if (videoIcon == null) {
            videoIcon = DefaultsHolder.getDrawable(f(), R.drawable.ic_filetype_video_with_bg_on_background_32dp);
        }
        Drawable videoThumbnail = videoIcon;

        // create adapter
        FileListAdapter adapter = new FileListAdapter();
        adapter.helper = new AdapterHelper(adapter);
        // Mode 2 is the delete-sweep state that N, onBackPressed, onPause and u test; new lists
        // start in mode 1.
        adapter.mode = 1;
        adapter.selectedFiles = new HashSet();
        adapter.trackedItems = new HashSet();
        adapter.boundHolders = new HashSet(12);
        adapter.adHolders = new HashSet(4);
        adapter.activity = activity;
        adapter.rootView = rootView;
        SessionData searchSession = new SessionData(2, false);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Search bar state: first is the toolbar holder, second the inflated overlay and third a
        // ListenerBridge on the adapter; onBackPressed, onPause and u read first and second back
        // through these casts.
        SessionData sessionData = new SessionData(10, false);
        sessionData.first = toolbarHolder;
        sessionData.third = new ListenerBridge(adapter);
        sessionData.second = inflater.inflate(R.layout.toolbar_search_overlay, null);
        EditText searchEditText = ((View) sessionData.second).findViewById(R.id.search);
        searchEditText.addTextChangedListener(new SearchTextWatcher(sessionData, 2));
        View v = (View) sessionData.second;
        View cancelButton = v.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new SearchButtonListener(sessionData, 0));
        View clearButton = v.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new SearchButtonListener(sessionData, 1));
        adapter.searchBar = sessionData;
        adapter.path = path;
        String displayPath = adapter.displayPath = PreferenceStore.toDisplayPath(path);
        adapter.imageIcon = imageThumbnail;
        adapter.videoIcon = videoThumbnail;
        adapter.imageLoader = imageLoader;
        adapter.thumbnailLoader = new ThumbnailLoader(activity, new DownloadHelper(19), imageLoader);
        adapter.refreshCallback = refreshCallback;
        // files and filteredFiles start as one shared list.
        adapter.filteredFiles = adapter.files = new ArrayList();
        adapter.stateListener = stateListener;
        searchSession.first = new ArrayList();
        adapter.searchFilter = searchSession;
        // The filter's first and second both end up as that same files list, replacing the list
        // assigned two lines above, and third starts as an empty string.
        searchSession.second = searchSession.first = adapter.files;
        searchSession.third = "";
        adapter.registryListener = new AdapterListener(adapter, 2);
        adapter.storageInfo = adapter.createStorageInfo();
        // releaseView undoes this registration.
        BannerRegistry.getInstance().register(adapter.registryListener);
        adapter.reload();
        adapter.addListener(new ActionRunner(this, 6));

        // create recycler view
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(f()).inflate(R.layout.file_vc_list, null);
        // The header is set again on every load, so it always shows the newest path or stays
        // hidden.
        if (StorageSettings.showsPathHeader()) {
            emptyMessageHeader.setVisibility(View.VISIBLE);
            emptyMessageHeader.setText(displayPath);
        } else {
            emptyMessageHeader.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(f(), RecyclerView.VERTICAL, false));
        SessionHolder dividerBuilder = new SessionHolder(f());
        dividerBuilder.setStartInsetRes(R.dimen.fileVcItemDividerStart);
        dividerBuilder.setEndInsetRes(R.dimen.fileVcItemDividerEnd);
        InsetDrawable divider = dividerBuilder.build();
        recyclerView.g(new DividerDecoration(divider, true));

        // The previous top list is hidden but kept in the container with its adapter, so popping
        // this one shows it again as it was.
        if (listStack.size() > 0) {
            getCurrentList().setVisibility(View.GONE);
        }
        listStack.add(recyclerView);

        // add to container
        fileListContainer.addView(recyclerView);

        // updateEmptyState runs after the push, so it reads the new list's adapter.
        updateEmptyState();
        messageView.update();
        migrationMessageView.o();
    }

    @Override
    public final View M0(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        // Prefers the path saved by onSaveInstanceState under FILE_VC_CURRENT_PATH over startPath,
        // so a recreated view reopens at the last path.
        CueParser session = CueParser.getInstance();
        String targetPath = session.containsKey("FILE_VC_CURRENT_PATH") ?
                (String) session.takeEntry("FILE_VC_CURRENT_PATH") :
                startPath;
        rootView = inflater.inflate(R.layout.file_vc, vg, false);

        // These lookups must come before loadPath, which uses the container, the header and both
        // message controllers.
        fileListContainer = rootView.findViewById(R.id.fileListContainer);

        emptyMessageView = rootView.findViewById(R.id.fileEmptyMsg);
        emptyMessageHeader = rootView.findViewById(R.id.fileEmptyMsgHeader);

        progressContainer = rootView.findViewById(R.id.fileProgressContainer);
        progressText = progressContainer.findViewById(R.id.fileProgressText);

        messageView = new MessageHelper(new ListenerBridge(this), (FrameLayout) rootView.findViewById(R.id.messageContainer));
        migrationMessageView = new BannerMessageController(this, (FrameLayout) rootView.findViewById(R.id.migrationMessageContainer));

        loadPath(targetPath);

        CueParser.getInstance().checkKeys(TAG, StateKeys.ALL);

        return rootView;
    }

    @Override
    public final boolean N(Menu menu, MenuInflater inflater) {
        // In delete-sweep mode the menu is cleared first so only the delete-sweep actions show;
        // otherwise the normal actions are added to what the menu already holds. u calls
        // invalidateOptionsMenu after changing mode so this runs again.
        if (getCurrentAdapter().mode == 2) {
            menu.clear();
            inflater.inflate(R.menu.file_vc_simple_actions_delete_sweep, menu);
        } else {
            inflater.inflate(R.menu.file_vc_simple_actions, menu);
        }
        ThemeUtils.applyToolbarColor(ThemeUtils.resolveColor(f(), TAG, R.attr.libCommonToolbarOnColor), menu);
        ThemeUtils.applyIconColor(ThemeUtils.resolveColor(f(), TAG, R.attr.libCommonIconColorOnSurface), menu);
        return true;
    }

    public final RecyclerView getCurrentList() {
        return (RecyclerView) SettingValues.fromEnd(1, listStack);
    }

    public final FileListAdapter getCurrentAdapter() {
        return (FileListAdapter) getCurrentList().getAdapter();
    }

    public final void refreshAdapter() {
        // The size check keeps this harmless before any list is loaded or after teardown has
        // cleared the stack.
        if (listStack.size() > 0) {
            getCurrentAdapter().reload();
        }
    }

    /**
     * The container shows when there are items, the message when there are none, and both show
     * when filteredFiles is empty while storageInfo has a positive count. E.g. itemCount 0,
     * filteredFiles empty, count 2: both visible; itemCount 4 with filteredFiles not empty: only
     * the container.
     */
    public final void updateEmptyState() {
        FileListAdapter adapter = getCurrentAdapter();
        fileListContainer.setVisibility(adapter.getItemCount() > 0
                || (adapter.filteredFiles.isEmpty() && adapter.storageInfo.getCount() > 0)
                ? View.VISIBLE : View.GONE);
        emptyMessageView.setVisibility(adapter.getItemCount() == 0
                || (adapter.filteredFiles.isEmpty() && adapter.storageInfo.getCount() > 0)
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View n0() {
        return rootView;
    }

    @Override
    public final boolean onBackPressed() {
        FileListAdapter adapter = getCurrentAdapter();
        if (adapter.mode == 2) {
            adapter.exitDeleteMode();
            return true;
        }
        // Close the search overlay if it is showing
        SessionData searchSession = adapter.searchBar;
        // The overlay counts as open only when the search container is visible and actually holds
        // this overlay.
        View overlay = (View) searchSession.second;
        if (overlay != null) {
            FrameLayout container = (FrameLayout) ((SessionHolder) searchSession.first).searchContainer;
            if (container.getVisibility() == View.VISIBLE && container.indexOfChild(overlay) != -1) {
                ((EditText) ((View) searchSession.second).findViewById(R.id.search)).setText("");
                SessionHolder toolbarHolder = (SessionHolder) searchSession.first;
                ((FrameLayout) toolbarHolder.searchContainer).setVisibility(View.GONE);
                ((MaterialToolbar) toolbarHolder.toolbar).setVisibility(View.VISIBLE);
                ((FrameLayout) toolbarHolder.searchContainer).removeAllViews();
                toolbarHolder.activeOverlay = null;
                KeyboardUtils.hideKeyboard((EditText) ((View) searchSession.second).findViewById(R.id.search));
                return true;
            }
        }
        // With one list, the press is consumed only when the normalized parent of its path starts
        // with the normalized download path; otherwise false is returned and nothing changes. With
        // two or more lists it always goes on to pop.
        if (listStack.size() < 2 && !Constants.normalize(Constants.getParent(getCurrentAdapter().path))
                .startsWith(Constants.normalize(StorageSettings.getDownloadPath()))) {
            return false;
        }
        if (listStack.size() >= 2) {
            if (listStack.size() > 0) {
                // Pops the top list, releases it and removes it from the container, then shows the
                // list beneath and recomputes the empty state for it.
                RecyclerView recyclerView = getCurrentList();
                listStack.remove(recyclerView);
                releaseView(recyclerView);
                fileListContainer.removeView(recyclerView);
            }
            if (listStack.size() > 0) {
                getCurrentList().setVisibility(View.VISIBLE);
                updateEmptyState();
            }
            messageView.update();
            migrationMessageView.o();
        } else {
            // A single list is replaced by a fresh one for the parent path; every list is released
            // and the container emptied first so loadPath starts from an empty stack. At
            // Constants.ROOT nothing changes, but true is still returned.
            if (!getCurrentAdapter().path.equals(Constants.ROOT)) {
                String parent = Constants.getParent(getCurrentAdapter().path);
                // Need to completely delete all
                // and then reload
                for (RecyclerView list : (ArrayList<RecyclerView>) listStack) {
                    releaseView(list);
                }
                listStack.clear();
                fileListContainer.removeAllViews();
                loadPath(parent);
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Register listener for change pin lock option
        MyApplication.getInstance().getClass();
        // Paired with the unregister call in onDestroy.
        defaults.DefaultsHolder.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** Releases the lists of the view that goes, so a view built again starts with an empty stack. */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        for (RecyclerView list : (ArrayList<RecyclerView>) listStack) {
            releaseView(list);
        }
        listStack.clear();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases any lists still held, then drops the preference listener added in onCreate.
        for (RecyclerView list : (ArrayList<RecyclerView>) listStack) {
            releaseView(list);
        }
        listStack.clear();
        MyApplication.getInstance().getClass();
        defaults.DefaultsHolder.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The stack can be empty here, hence the size check; pausing leaves delete-sweep mode and
        // closes the search overlay the same way onBackPressed does, without popping any list.
        if (listStack.size() > 0) {
            FileListAdapter adapter = getCurrentAdapter();
            if (adapter.mode == 2) {
                adapter.exitDeleteMode();
            }
            // Close the search overlay if it is showing
            SessionData searchSession = adapter.searchBar;
            View overlay = (View) searchSession.second;
            if (overlay != null) {
                FrameLayout container = (FrameLayout) ((SessionHolder) searchSession.first).searchContainer;
                if (container.getVisibility() == View.VISIBLE && container.indexOfChild(overlay) != -1) {
                    ((EditText) ((View) searchSession.second).findViewById(R.id.search)).setText("");
                    SessionHolder toolbarHolder = (SessionHolder) searchSession.first;
                    ((FrameLayout) toolbarHolder.searchContainer).setVisibility(View.GONE);
                    ((MaterialToolbar) toolbarHolder.toolbar).setVisibility(View.VISIBLE);
                    ((FrameLayout) toolbarHolder.searchContainer).removeAllViews();
                    toolbarHolder.activeOverlay = null;
                    KeyboardUtils.hideKeyboard((EditText) ((View) searchSession.second).findViewById(R.id.search));
                }
            }
        }
        // Set even when the stack is empty, so the next onResume posts the deferred action.
        pendingRefresh = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        messageView.update();
        migrationMessageView.o();
        if (pendingRefresh) {
            // Posting with a zero delay on the main looper runs the action in a later message
            // rather than inside onResume.
            Handler handler = new Handler(AppUtils.getMainLooper());
            handler.postDelayed(new androidx.activity.DeferredAction(this, 27), 0);
            pendingRefresh = false;
        }
        Analytics.logScreen("files");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the current path for M0 to reopen after recreation; this needs a list on the
        // stack.
        CueParser.getInstance().put2(getCurrentAdapter().path, "FILE_VC_CURRENT_PATH");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Only the pinLockEnable key resets navigation: every list is released and the stack
        // rebuilt with one list at startPath, discarding any deeper paths. The null check keeps a
        // null key from reaching equals.
        if (s != null && s.equals("pinLockEnable")) {
            String initialPath = startPath;
            for (RecyclerView list : (ArrayList<RecyclerView>) listStack) {
                releaseView(list);
            }
            listStack.clear();
            fileListContainer.removeAllViews();
            loadPath(initialPath);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        d().setTitle(R.string.fileViewContainerTitle);
        savedDisplayOptions = ((AppCompatActivity) d()).getSupportActionBar().getDisplayOptions();
        // The same receiver is registered for both actions and unregistered once in onStop.
        AppUtils.registerLocalReceiver(downloadReceiver, new IntentFilter("DOWNLOAD_FINISHED_IND"));
        AppUtils.registerLocalReceiver(downloadReceiver, new IntentFilter("DOWNLOAD_FILES_REMOVED"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((AppCompatActivity) d()).getSupportActionBar().setDisplayOptions(savedDisplayOptions);
        AppUtils.unregisterLocalReceiver(downloadReceiver);
    }

    @Override
    public final boolean u(MenuItem item) {
        FileListAdapter adapter = getCurrentAdapter();
        if (item.getItemId() == R.id.search) {
            // Show the search overlay in place of the toolbar
            SessionData searchSession = adapter.searchBar;
            View overlay = (View) searchSession.second;
            SessionHolder toolbarHolder = (SessionHolder) searchSession.first;
            // The overlay is swapped in only when another one, or none, is active, so repeated
            // taps don't add it twice.
            if ((View) toolbarHolder.activeOverlay != overlay) {
                ((FrameLayout) toolbarHolder.searchContainer).removeAllViews();
                toolbarHolder.activeOverlay = null;
                ((FrameLayout) toolbarHolder.searchContainer).addView(overlay);
                toolbarHolder.activeOverlay = overlay;
            }
            ((FrameLayout) toolbarHolder.searchContainer).setVisibility(View.VISIBLE);
            ((MaterialToolbar) toolbarHolder.toolbar).setVisibility(View.GONE);
            View searchView = (EditText) ((View) searchSession.second).findViewById(R.id.search);
            searchView.requestFocus();
            KeyboardUtils.showKeyboard(searchView);
        } else if (item.getItemId() == R.id.sort) {
            AdapterAction sortAction = new AdapterAction(adapter, 14);
            PreferenceStore.createSortDialog(adapter.activity, sortAction).show();
        } else if (item.getItemId() == R.id.deleteSweepStart) {
            // Switching to mode 2 rebinds every bound holder so visible rows redraw for
            // delete-sweep, and invalidateOptionsMenu makes N inflate the delete-sweep menu.
            adapter.mode = 2;
            for (FileItemHolder holder : (HashSet<FileItemHolder>) adapter.boundHolders) {
                adapter.bindHolder(holder);
            }
            adapter.activity.invalidateOptionsMenu();
        } else if (item.getItemId() == R.id.deleteSweepEnd) {
            adapter.exitDeleteMode();
        } else if (item.getItemId() == R.id.deleteSelected) {
            if (adapter.selectedFiles.isEmpty()) {
                AppUtils.showToast(adapter.activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
            } else {
                // The selection is copied before clearing, so deleteFiles gets the files while
                // selectedFiles ends up empty; an empty selection only shows a toast.
                ArrayList selected = new ArrayList(adapter.selectedFiles);
                adapter.selectedFiles.clear();
                adapter.deleteFiles(selected);
                adapter.exitDeleteMode();
                adapter.reload();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            // Toggles by count: if as many files are selected as exist, all are cleared, otherwise
            // all files are added. E.g. 3 files with 3 selected clears to 0; with 1 selected it
            // becomes 3. Every bound checkbox then gets the same value, checked when anything is
            // selected.
            if (adapter.selectedFiles.size() == adapter.files.size()) {
                adapter.selectedFiles.clear();
            } else {
                adapter.selectedFiles.addAll(adapter.files);
            }
            for (FileItemHolder holder : (HashSet<FileItemHolder>) adapter.boundHolders) {
                holder.checkBox.setChecked(adapter.selectedFiles.size() > 0);
            }
        } else {
            return false;
        }
        return true;
    }
}
