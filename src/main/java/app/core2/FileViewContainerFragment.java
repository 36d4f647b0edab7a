/*
 * Shows a folder browser as a stack of RecyclerViews, one per opened path, where only the newest
 * list is visible and every toolbar action works on its adapter. addPathView builds an adapter
 * wired to shared fragment state (icons, image cache, clipboard, selection panel) and pushes its
 * list. onBackPressed pops that list, and navigateTo releases the whole stack before pushing a
 * single path. Each adapter registers a BannerRegistry listener and holds ad views, so every list
 * that leaves the stack goes through clearAdapter. onStart/onStop pair the download receiver,
 * storage selector and action-bar options, and onCreate/onDestroy pair the preference listener.
 */
package app.core2;

import app.media.ToolbarStorageSpinner;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ContainerFragment;
import com.google.android.gms.internal.measurement.ObjectHolder;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import da.MessageBar;
import app.bookmark.ActionRunner;
import app.bookmark.CallbackRunner;
import app.bookmark.ClickRunner;
import ef.DelegatingClickListener;
import ef.DialogBuilder;
import ef.SimpleClickListener;
import host.ToolbarHost;
import host.StartPageHost;
import f4.ItemSelectedListener;
import fb.PreferenceStore;
import app.downloader2.DownloadHelper;
import ga.InputErrorWatcher;
import app.core.EventDispatcher;
import gm.Analytics;
import compat.AppDialog;
import appcompat.AppCompatActivity;
import app.download.StorageChangeHandler;
import ie.FileOperationTask;
import ih.StorageInfo;
import banner.BannerRegistry;
import ui.wrapper.MultiDelegate;
import popup.AnchoredPopup;
import popup.ItemFilter;
import kj.SessionData;
import lf.Constants;
import lf.FileType;
import lf.FileTypeMatcher;
import lm.RegistryListener;
import mh.Utils;
import settings.StorageSettings;
import mm.AdItemHolder;
import mm.ConvertToAudioTask;
import mm.CreateFolderCallback;
import mm.FileListAdapter;
import mm.MergePlayListTask;
import thumbnails.ThumbnailLoader;
import toolbar.SessionHolder;
import pm.FileItem;
import r1.PendingActionQueue;
import r8.ThemeUtils;
import rm.ToolbarActionsPopup;
import se.AppExecutors;
import sm.MessageHelper;
import um.ViewContainerType;
import dialogs.MultiDialogShowListener;
import wd.NoOpSelectionCallback;
import decoration.DividerDecoration;
import y4.DefaultsHolder;
import subtitle.CueParser;
import app.storage.ui.SelectionCallback;
import app.storage.ui.StorageSpinnerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

public final class FileViewContainerFragment
        extends ContainerFragment
        implements ItemFilter, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Built lazily in N on the first menu inflation and reused on later calls; accepts shows it
     * for the more-actions item.
     */
    public ToolbarActionsPopup toolbarMenuPopup;

    public View rootView;

    /**
     * Registered in onStart for the download-finished and files-removed actions and unregistered
     * in onStop, so it only fires while the fragment is started.
     */
    public MultiReceiver downloadReceiver = new MultiReceiver(this, 0);

    /**
     * Start and home folder: opened when onCreateView finds no saved path, by the home action, and
     * after the pin-lock preference changes.
     */
    public String initialPath = settings.AppSettings.getDownloadDirectory();

    /**
     * Action-bar display options captured in onStart and written back in onStop, which undoes any
     * change made while this screen was shown.
     */
    public int savedNavigationMode;

    public MessageHelper messageHelper;

    /**
     * Image cache handed to every adapter and its thumbnail loader, so all lists share one cache.
     */
    public com.bumptech.glide.BitmapCache glideManager = new com.bumptech.glide.BitmapCache(1);

    public LabelPanel selectionHelper = new LabelPanel(this, 0);

    public SelectionCallback sortHelper;

    /**
     * One clipboard shared by all adapters, so files copied or cut in one folder can be pasted
     * from a list opened later.
     */
    public SessionData clipboardHelper = new SessionData(0);

    /**
     * Queue that navigateTo adds a KeyedTarget to and drains at once; onResume drains it again.
     */
    public PendingActionQueue pagerHelper = new PendingActionQueue();

    public FrameLayout listContainer;

    public View progressContainer;

    public TextView progressText;

    public View emptyView;

    public TextView emptyHeaderText;

    /**
     * Loaded on the first addPathView and shared by every later adapter, so each file-type icon is
     * inflated at most once per fragment.
     */
    public Drawable imageIcon;

    public Drawable videoIcon;

    /**
     * Set by onPause so that only a resume following a pause posts the deferred action; the first
     * resume after creation does not.
     */
    public boolean resumePending;

    /**
     * Stack of lists, oldest first; the newest is the visible one that the other methods treat as
     * current. onDestroyView and onDestroy release every entry and then empty it.
     */
    public ArrayList recyclerViews = new ArrayList();

    public MultiDelegate thumbnailCache;

    /**
     * Releases one list before it leaves the stack: destroys every ad view its adapter holds and
     * removes the registry listener that addPathView registered, so BannerRegistry stops calling a
     * dead adapter. The view must carry a FileListAdapter.
     */
    public static void clearAdapter(RecyclerView recyclerView) {
        FileListAdapter adapter = (FileListAdapter) recyclerView.getAdapter();
        Iterator iterator = adapter.adHolders.iterator();

        while (iterator.hasNext()) {
            AdItemHolder holder = (AdItemHolder) iterator.next();
            holder.adView.destroy();
        }

        BannerRegistry bannerRegistry = BannerRegistry.getInstance();
        RegistryListener registryListener = adapter.registryListener;
        ((ArrayList) bannerRegistry.listeners).remove(registryListener);
    }

    public final void addPathView(String path) {
        androidx.activity.ComponentActivity activity = d();
        View rootView = this.rootView;
        // Both icons are loaded on first use and kept in fields.
        if (this.imageIcon == null) {
            this.imageIcon =
                    DefaultsHolder.loadDrawable(f(), R.drawable.ic_filetype_image_with_bg_on_background_32dp);
        }

        Drawable imageIcon = this.imageIcon;
        if (this.videoIcon == null) {
            this.videoIcon =
                    DefaultsHolder.loadDrawable(f(), R.drawable.ic_filetype_video_with_bg_on_background_32dp);
        }

        Drawable videoIcon = this.videoIcon;
        LabelPanel selectionHelper = this.selectionHelper;
        // The adapter starts with empty selection, pending-deletion and ad-holder sets (ad holders
        // sized for 4) and gets its own undo holder.
        FileListAdapter adapter = new FileListAdapter();
        adapter.undoHelper = new ObjectHolder(adapter);
        adapter.selectedFiles = new HashSet();
        adapter.pendingDeletion = new HashSet();
        adapter.adHolders = new HashSet(4);
        adapter.activity = activity;
        adapter.rootView = rootView;
        adapter.path = path;
        String title = PreferenceStore.getPathTitle(path);
        adapter.title = title;
        adapter.imageIcon = imageIcon;
        adapter.videoIcon = videoIcon;
        com.bumptech.glide.BitmapCache glideManager = this.glideManager;
        adapter.glide = glideManager;
        DownloadHelper downloadHelper = new DownloadHelper(19);
        adapter.thumbnailLoader = new ThumbnailLoader(activity, downloadHelper, glideManager);
        adapter.clipboard = this.clipboardHelper;
        adapter.delegate = this.thumbnailCache;
        adapter.selectionPanel = selectionHelper;
        adapter.files = new ArrayList();
        // The listener is registered with BannerRegistry before the first refresh; clearAdapter is
        // the only place that removes it again.
        adapter.registryListener = new RegistryListener(adapter, 1);
        adapter.extraItems = adapter.createExtraItems();
        BannerRegistry.getInstance()
                .register(adapter.registryListener);
        adapter.refresh();
        adapter.registerAdapterDataObserver(new ActionRunner(this, 5));
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this.f())
                .inflate(R.layout.file_vc_list, (ViewGroup) null);
        // The header above the empty message shows the path title only when the setting asks for
        // it; 0 is View.VISIBLE and 8 is View.GONE.
        if (StorageSettings.showsPathHeader()) {
            this.emptyHeaderText.setVisibility(0);
            this.emptyHeaderText.setText(title);
        } else {
            this.emptyHeaderText.setVisibility(8);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.f()));
        Context context = this.f();
        divider.SessionHolder dividerBuilder = new divider.SessionHolder(context);
        dividerBuilder.setStartInsetRes(R.dimen.fileVcItemDividerStart);
        dividerBuilder.setEndInsetRes(R.dimen.fileVcItemDividerEnd);
        InsetDrawable divider = dividerBuilder.build();
        recyclerView.addItemDecoration(new DividerDecoration(divider, true));
        ArrayList recyclerViews = this.recyclerViews;
        // The current top list is hidden before the new one is added, so only one list is visible
        // at a time; the first push has nothing to hide.
        if (recyclerViews.size() > 0) {
            this.getCurrentRecyclerView()
                    .setVisibility(8);
        }

        recyclerViews.add(recyclerView);
        this.listContainer.addView(recyclerView);
        // Runs after the push so both calls see the new adapter; messageHelper must already exist,
        // which onCreateView ensures by creating it before its first addPathView.
        this.updateEmptyState();
        this.messageHelper.update();
    }

    /**
     * Returns the list that addPathView just pushed and that onBackPressed pops; callers such as
     * refreshCurrentList check that the stack is not empty first.
     */
    public final RecyclerView getCurrentRecyclerView() {
        return (RecyclerView) SettingValues.fromEnd(1, recyclerViews);
    }

    public final FileListAdapter getCurrentAdapter() {
        return
                (FileListAdapter) getCurrentRecyclerView().getAdapter();
    }

    /**
     * Does nothing on an empty stack, as after onDestroyView.
     */
    public final void refreshCurrentList() {
        if (this.recyclerViews.size() > 0) {
            getCurrentAdapter().refresh();
        }

    }

    /**
     * Replaces the whole stack with a single list for path: every list is released and its view
     * removed, a KeyedTarget for the path is queued and the queue drained, and only then is the
     * new list pushed.
     */
    public final void navigateTo(String path) {
        Iterator iterator = recyclerViews.iterator();
        while (iterator.hasNext()) {
            clearAdapter((RecyclerView) iterator.next());
        }
        recyclerViews.clear();
        listContainer.removeAllViews();
        KeyedTarget keyedTarget = new KeyedTarget(this, path);
        PendingActionQueue pendingActions = pagerHelper;
        ((ArrayList) pendingActions.actions).add(keyedTarget);
        pendingActions.runPending();
        addPathView(path);
    }

    /**
     * Hides the list container when the adapter shows no items, unless only extra items exist, and
     * hides the empty message when it shows items, unless only extra items exist. Examples:
     * itemCount 3 with 3 files shows the list and hides the message; itemCount 0, no files and no
     * extra items hides the list and shows the message; no files but 2 extra items shows both.
     */
    public final void updateEmptyState() {
        FileListAdapter adapter = this.getCurrentAdapter();
        int listVisibility = adapter.getItemCount() <= 0
                && (!adapter.files.isEmpty() || adapter.extraItems.getCount() <= 0) ? 8 : 0;
        this.listContainer.setVisibility(listVisibility);
        int emptyVisibility = adapter.getItemCount() != 0
                && (!adapter.files.isEmpty() || adapter.extraItems.getCount() <= 0) ? 8 : 0;
        this.emptyView.setVisibility(emptyVisibility);
    }

    /**
     * Handles a toolbar or popup action id. It returns false only for unknown ids and true for
     * every handled id, even one that ends in a no-selection toast. Every action after home works
     * on the current list's adapter and activity.
     */
    @Override
    public final boolean accepts(int id) {
        if (id == R.id.moreActionsMenu) {
            toolbarMenuPopup
                    .show();
            return true;
        }
        if (id == R.id.home) {
            this.navigateTo(this.initialPath);
            return true;
        }
        FileListAdapter adapter = getCurrentAdapter();
        Activity activity = adapter.activity;

        if (id == R.id.createFolder) {
            CreateFolderCallback fiaNewFolderClickListener = new CreateFolderCallback(adapter);
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            View inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_create_folder, null);

            TextInputLayout nameInputLayout = (TextInputLayout) inflate.findViewById(R.id.nameInputLayout);

            EditText name = (EditText) nameInputLayout.findViewById(R.id.name);
            // The error watcher is attached to the name field before the dialog exists. The show
            // listener gets the field, its layout, the current path, the activity and the folder
            // callback, and cancel delegates to that same callback.
            TextWatcher textWatcher = new InputErrorWatcher(nameInputLayout, 1);
            name.addTextChangedListener(textWatcher);

            dialogBuilder.setTitle(R.string.createFolderDialogTitle);

            dialogBuilder.cancelable = true;
            dialogBuilder.setView(inflate);

            // Define the action buttons
            DialogInterface.OnClickListener positiveButtonClickListener = new SimpleClickListener(0);
            dialogBuilder.setPositiveButton(R.string.createButton, positiveButtonClickListener);

            DialogInterface.OnClickListener negativeButtonClickListener =
                    new DelegatingClickListener(fiaNewFolderClickListener, 3);
            dialogBuilder.setNegativeButton(R.string.cancelButton, negativeButtonClickListener);

            AppDialog createFolderDialog = dialogBuilder.create();

            DialogInterface.OnShowListener dialogMultiEventListener = new MultiDialogShowListener(
                    createFolderDialog,
                    name,
                    nameInputLayout,
                    adapter.path,
                    (androidx.activity.ComponentActivity) activity,
                    fiaNewFolderClickListener
            );
            createFolderDialog.setOnShowListener(dialogMultiEventListener);

            createFolderDialog.show();
        } else if (id == R.id.sort) {
            StartPageHost callback = new StartPageHost(adapter, 13);
            PreferenceStore.createSortDialog(activity, callback)
                    .show();
        } else {
            SessionData clipboard = adapter.clipboard;
            // Copy and cut clear both clipboard lists before filling one, so the clipboard holds a
            // copy set or a cut set, never both; the selection itself stays.
            if (id == R.id.copy) {
                if (adapter.selectedFiles.isEmpty()) {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                } else {
                    ArrayList copied = FileListAdapter.toFileList(adapter.selectedFiles);
                    ((ArrayList) clipboard.copiedFiles).clear();
                    ((ArrayList) clipboard.cutFiles).clear();
                    ((ArrayList) clipboard.copiedFiles).addAll(copied);
                }
            } else if (id == R.id.cut) {
                if (adapter.selectedFiles.isEmpty()) {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                } else {
                    ArrayList cut = FileListAdapter.toFileList(adapter.selectedFiles);
                    ((ArrayList) clipboard.copiedFiles).clear();
                    ((ArrayList) clipboard.cutFiles).clear();
                    ((ArrayList) clipboard.cutFiles).addAll(cut);
                }
            } else if (id == R.id.paste) {
                // Paste runs when either list holds files, on the file-operations executor, apart
                // from the background executor used for conversion and merging.
                if (!((ArrayList) clipboard.copiedFiles).isEmpty() || !((ArrayList) clipboard.cutFiles).isEmpty()) {
                    (new FileOperationTask(adapter, 1))
                            .executeOnExecutor(AppExecutors.FILE_OPERATIONS);
                } else {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                }
            } else if (id == R.id.covertToAudio) {
                if (adapter.selectedFiles.isEmpty()) {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                } else {
                    ArrayList videoFiles = new ArrayList(adapter.selectedFiles.size());

                    // Keeps only selected files whose name maps to the video type; if none match,
                    // a dedicated toast is shown and no task starts.
                    for (FileItem file : (HashSet<FileItem>) adapter.selectedFiles) {
                        if (FileTypeMatcher.matches(Constants.getFileType(file.file.getName()), FileType.VIDEO)) {
                            videoFiles.add(file);
                        }
                    }

                    if (videoFiles.isEmpty()) {
                        Utils.showToast(activity, R.string.fileViewContainerConvertToAudioNoVideoFileSelectedErrorMsg);
                    } else {
                        (new ConvertToAudioTask(adapter, videoFiles))
                                .executeOnExecutor(AppExecutors.BACKGROUND);
                    }
                }
            } else if (id == R.id.mergePlayList) {
                if (adapter.selectedFiles.isEmpty()) {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                } else {
                    ArrayList playLists = new ArrayList(adapter.selectedFiles.size());
                    Iterator iterator = adapter.selectedFiles.iterator();

                    while (iterator.hasNext()) {
                        FileItem file = (FileItem) iterator.next();
                        // Same filter pattern for merging, using the file's own isPlayList test.
                        if (file.isPlayList()) {
                            playLists.add(file);
                        }
                    }

                    if (playLists.isEmpty()) {
                        Utils.showToast(activity, R.string.fileViewContainerMergePlayListNoPlayListFileSelectedErrorMsg);
                    } else {
                        (new MergePlayListTask(adapter, playLists))
                                .executeOnExecutor(AppExecutors.BACKGROUND);
                    }
                }
            } else if (id == R.id.rename) {
                // Rename needs exactly one selected file; zero and more than one each give their
                // own toast.
                if (adapter.selectedFiles.isEmpty()) {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                } else if (adapter.selectedFiles.size() > 1) {
                    Utils.showToast(activity, R.string.fileViewContainerToManyFilesSelectedErrorMsg);
                } else {
                    FileItem selectedFile = (FileItem) adapter.selectedFiles.iterator()
                            .next();
                    MultiDelegate multiDelegate = new MultiDelegate(adapter, 13);
                    PreferenceStore.createRenameDialog(activity, selectedFile, multiDelegate)
                            .show();
                }
            } else if (id == R.id.delete) {
                if (adapter.selectedFiles.isEmpty()) {
                    Utils.showToast(activity, R.string.fileViewContainerNoFilesSelectedErrorMsg);
                } else {
                    // Delete copies and clears the selection, adds the files to the
                    // pending-deletion set of the adapter kept in undoHelper, shows an undo
                    // message bar and refreshes; no file is removed here. The bar, its undo action
                    // and its callback are made once per adapter and reused, so repeated deletes
                    // show the same bar.
                    ArrayList filesToDelete = new ArrayList(adapter.selectedFiles);
                    adapter.selectedFiles.clear();
                    ObjectHolder undoHelper = adapter.undoHelper;
                    FileListAdapter undoAdapter = (FileListAdapter) undoHelper.w;
                    undoAdapter.pendingDeletion.addAll(filesToDelete);
                    if ((MessageBar) undoHelper.v == null) {
                        View anchorView = undoAdapter.rootView;
                        MessageBar messageBar = MessageBar.make(anchorView,
                                anchorView.getResources().getText(R.string.fileViewContainerSnackBarDeletedMsg));
                        undoHelper.v = messageBar;
                        messageBar.setAction(R.string.undoButton, new ClickRunner(undoHelper, 8));
                        ((MessageBar) undoHelper.v).addCallback(new CallbackRunner(undoHelper, 1));
                    }
                    ((MessageBar) undoHelper.v).show();
                    adapter.refresh();
                }
            } else if (id == R.id.checkAll) {
                // Select-all replaces the selection with every file in the current list.
                adapter.selectedFiles.clear();
                adapter.selectedFiles.addAll(adapter.files);
                adapter.refresh();
            } else {
                if (id != R.id.unCheckAll) {
                    return false;
                }

                // Refreshes only when something was selected, so clearing an empty selection
                // redraws nothing.
                if (adapter.selectedFiles.size() > 0) {
                    adapter.selectedFiles.clear();
                    adapter.refresh();
                }
            }
        }
        return true;
    }

    @Override
    public final View n0() {
        return this.rootView;
    }

    @Override
    public final boolean onBackPressed() {
        // Returns false only when one list is left and it shows ROOT_PATH, so the host handles
        // back. With two or more lists the top one is popped and released, and the one below is
        // refreshed and shown again. With one list below the root, the stack is replaced by the
        // parent folder. Example: stack /a then /a/b leaves /a; one list on /a/b calls navigateTo
        // with the parent of /a/b.
        if (recyclerViews.size() < 2) {
            FileListAdapter adapter = this.getCurrentAdapter();
            if (adapter.path
                    .equals(Constants.ROOT_PATH)) {
                return false;
            }
        }
        if (recyclerViews.size() >= 2) {
            if (recyclerViews.size() > 0) {
                RecyclerView rv = this.getCurrentRecyclerView();
                recyclerViews.remove(rv);
                clearAdapter(rv);
                listContainer.removeView(rv);
            }

            if (recyclerViews.size() > 0) {
                this.refreshCurrentList();
                this.getCurrentRecyclerView().setVisibility(0);
                this.updateEmptyState();
            }

            messageHelper.update();
        } else if (!getCurrentAdapter().path.equals(Constants.ROOT_PATH)) {
            navigateTo(Constants.getParentPath(getCurrentAdapter().path));
        }

        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyApplication
                .getInstance().getClass();
        // Pairs with the unregister in onDestroy, so preference changes keep reaching the fragment
        // while its view is destroyed and rebuilt.
        DefaultsHolder.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final View M0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        CueParser injectionRegistry = CueParser.getInstance();
        // A path stored under FILE_VC_CURRENT_PATH by onSaveInstanceState takes priority over
        // initialPath.
        String initialPath = injectionRegistry.containsKey("FILE_VC_CURRENT_PATH")
                ? (String) injectionRegistry.takeEntry("FILE_VC_CURRENT_PATH")
                : this.initialPath;

        View root = layoutInflater.inflate(R.layout.file_vc, viewGroup, false);
        rootView = root;

        // These views must be bound before addPathView, which reads listContainer, emptyView and
        // emptyHeaderText.
        listContainer = root.findViewById(R.id.fileListContainer);
        emptyView = root.findViewById(R.id.fileEmptyMsg);
        emptyHeaderText = root.findViewById(R.id.fileEmptyMsgHeader);
        progressContainer = root.findViewById(R.id.fileProgressContainer);
        progressText = progressContainer.findViewById(R.id.fileProgressText);

        SelectionCallback sortHelper;

        // With more than one storage path, a toolbar spinner lists the storage names and starts on
        // the storage that holds the start path. Example: two paths with the start path under the
        // second gives index 1; when no storage matches, indexOf returns -1 and the index falls
        // back to 0.
        if ((StorageInfo.of(EventDispatcher.getInstance())).paths.size() > 1) {
            // Multiple storage media present.
            ui.AppBar actionBar = ((AppCompatActivity) d()).getSupportActionBar();

            SessionHolder toolbarHolder = ((ToolbarHost) d()).getToolbarHolder();

            StorageChangeHandler onItemSelected = new StorageChangeHandler(this);

            ToolbarStorageSpinner storageSpinner = new ToolbarStorageSpinner();
            sortHelper = storageSpinner;
            storageSpinner.actionBar = actionBar;
            storageSpinner.toolbarHolder = toolbarHolder;
            storageSpinner.storageListener = onItemSelected;
            ArrayList storagePaths = (StorageInfo.of(EventDispatcher.getInstance())).paths;
            StorageInfo storageInfo = StorageInfo.of(EventDispatcher.getInstance());
            int storageIndex = storagePaths.indexOf(storageInfo.findStorage(initialPath, storageInfo.paths));
            storageSpinner.selectedIndex = storageIndex != -1 ? storageIndex : 0;
            Spinner spinner = (Spinner) LayoutInflater.from(((MaterialToolbar) toolbarHolder.toolbar).getContext())
                    .inflate(R.layout.storage_list, null);
            storageSpinner.spinner = spinner;
            StartPageHost pageHost = new StartPageHost(sortHelper, 26);
            StorageSpinnerAdapter adapter = new StorageSpinnerAdapter();
            adapter.pageHost = pageHost;
            adapter.storagePaths = (StorageInfo.of(EventDispatcher.getInstance())).paths;
            int storageCount = adapter.storagePaths.size();
            adapter.labels = new ArrayList<>(storageCount);

            for (String storagePath : (ArrayList<String>) adapter.storagePaths) {
                adapter.labels.add(EventDispatcher.getInstance().getStorageName(storagePath));
            }

            spinner.setAdapter(adapter);
            ((Spinner) storageSpinner.spinner).setOnItemSelectedListener(new ItemSelectedListener(sortHelper, 3));
            ((Spinner) storageSpinner.spinner).setSelection(storageSpinner.selectedIndex);
        } else {
            // A single storage gets a no-op callback, so onStart and onStop can call sortHelper
            // without a null check.
            sortHelper = (new NoOpSelectionCallback());
        }

        this.sortHelper = sortHelper;

        ValueProvider messageProvider = new ValueProvider(this);

        FrameLayout messageContainer = ((FrameLayout) this.rootView.findViewById(R.id.messageContainer));
        // Created before addPathView, which calls messageHelper.update().
        this.messageHelper = new MessageHelper(messageProvider, messageContainer);

        this.addPathView(initialPath);
        CueParser.getInstance().checkKeys("k", ViewContainerType.FILES);
        return this.rootView;
    }

    /**
     * Releases the lists of the view that goes, so a view built again starts with an empty stack.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Iterator iterator = this.recyclerViews.iterator();
        while (iterator.hasNext()) {
            clearAdapter((RecyclerView) iterator.next());
        }
        recyclerViews.clear();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // In the usual lifecycle order onDestroyView has already emptied the stack; the preference
        // listener is removed here to match the registration in onCreate.
        Iterator iterator = this.recyclerViews.iterator();
        while (iterator.hasNext()) {
            clearAdapter((RecyclerView) iterator.next());
        }
        recyclerViews.clear();
        MyApplication.getInstance().getClass();
        DefaultsHolder.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final boolean N(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.file_vc_actions, menu);
        AnchoredPopup popupMenu = this.toolbarMenuPopup;
        // The popup is built once, in mode 0 when the isPhone resource is true and mode 1
        // otherwise; on later calls the existing popup is kept.
        if (popupMenu == null) {
            boolean isPhone;
            if (DefaultsHolder.appContext.getResources().getBoolean(R.bool.isPhone)) {
                isPhone = true;
            } else {
                isPhone = false;
            }

            ToolbarActionsPopup actionsPopup;
            if (isPhone) {
                actionsPopup = new ToolbarActionsPopup(
                        (MaterialToolbar) ((ToolbarHost) this.d()).getToolbarHolder().toolbar, this, 0);
            } else {
                actionsPopup =
                        new ToolbarActionsPopup(
                                (MaterialToolbar) ((ToolbarHost) this.d()).getToolbarHolder().toolbar, this, 1);
            }

            this.toolbarMenuPopup = actionsPopup;
        } else {
            PopupWindow popupWindow = (PopupWindow) popupMenu.popupWindow;
            if (popupWindow != null) {
                popupWindow.getContentView();
            }
        }

        Context context = this.f();
        // Menu text and icon colours are tinted from theme attributes on every call, because the
        // menu is inflated again each time.
        int toolbarColor = ThemeUtils.resolveColor(context, "k", R.attr.libCommonToolbarOnColor);
        ThemeUtils.tintMenuText(toolbarColor, menu);
        context = this.f();
        ThemeUtils.tintMenuIcons(ThemeUtils.resolveColor(context, "k", R.attr.libCommonIconColorOnSurface), menu);

        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Marks that the next onResume follows a pause.
        this.resumePending = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.pagerHelper.runPending();
        this.messageHelper.update();
        // A zero-delay post on the main looper runs the action after the current resume work
        // finishes; clearing the flag limits this to one post per pause.
        if (this.resumePending) {
            (new Handler(Utils.getMainLooper()))
                    .postDelayed(new androidx.activity.DeferredAction(this, 26), 0L);
            this.resumePending = false;
        }

        Analytics.trackScreen("files");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the current list's path so the next onCreateView reopens that folder; this needs
        // a non-empty stack.
        CueParser.getInstance().put2(this.getCurrentAdapter().path, "FILE_VC_CURRENT_PATH");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is ignored; a change to pinLockEnable discards the stack and returns to the
        // start path.
        if (key != null && key.equals("pinLockEnable")) {
            navigateTo(this.initialPath);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        d().setTitle(R.string.fileViewContainerTitle);
        // Saved here so onStop can restore whatever the action bar showed before this screen.
        this.savedNavigationMode =
                ((AppCompatActivity) d()).getSupportActionBar()
                        .getDisplayOptions();
        this.sortHelper.onStart();
        MultiReceiver receiver = this.downloadReceiver;
        // Both actions reach the same receiver; onStop removes it with a single unregister call.
        Utils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_FINISHED_IND"));
        Utils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_FILES_REMOVED"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((AppCompatActivity) this.d()).getSupportActionBar()
                .setDisplayOptions(this.savedNavigationMode);
        this.sortHelper.onStop();
        MultiReceiver receiver = this.downloadReceiver;
        Utils.unregisterReceiver(receiver);
    }

    @Override
    public final boolean u(MenuItem item) {
        // Passes the item id to accepts and reports the click as handled even when accepts returns
        // false.
        this.accepts(item.getItemId());
        return true;
    }
}
