/*
 * Sends each click to one handler picked by the integer mode fixed at construction. Each handler
 * casts target to the type its mode expects and acts on it, and some handlers also read the
 * clicked view's tag. Nothing checks that target and mode match, so a mismatched pair fails with a
 * ClassCastException on the first click rather than at construction. Mode 12 is handled by
 * removeHostFromWhitelist. Every mode outside 0 to 25 falls to the default branch.
 */
package app.settings;

import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.InsetDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.TrackSelectionView;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adsettings.AdBlockSettings;
import app.adblock.HostDialogShowListener;
import app.analytics.LaunchInfo;
import app.bookmark.BookmarkPanel;
import app.bookmark.BookmarksAdapter;
import app.browser.TabWebView;
import app.browser.startpage.StartPageView;
import app.config.ConfigEntry;
import app.core2.DownloadClickListener;
import app.core2.DownloadsFragment;
import app.core2.FileViewContainerFragment;
import app.core2.FileViewFragment;
import decoration.DividerDecoration;
import app.dialog.DialogActionListener;
import dialogs.DialogBuilder;
import app.dialog.DialogButtonClickListener;
import app.dialog.DialogCancelListener;
import app.dialog.Dialogs;
import app.downloads.Download;
import app.downloads.DownloadOpener;
import app.entries.FileEntry;
import app.files.FileGridAdapter;
import app.files.FileListAdapter;
import model.AdblockSubscription;
import adblockui.FilterListAdapter;
import adblockui.HostListAdapter;
import app.flow.ExitController;
import host.StartPageHost;
import logging.ErrorLogger;
import app.main.DialogClickListener;
import names.FileNames;
import com.bumptech.glide.UrlUtils;
import app.request.DownloadRequest;
import app.screens.SettingsItemFragment;
import app.search.SessionData;
import app.selection.SelectionHelper;
import app.session.ItemComparator;
import app.session.ItemTask;
import app.shortcut.ShortcutController;
import app.storage.StorageLocks;
import app.sync.ChangeRecord;
import app.tabs.BrowserTabs;
import app.tabs.TabManager;
import app.tasks.AppContext;
import config.BoundaryFactory;
import input.KeyboardUtils;
import app.util.AppUtils;
import app.whitelist.HostWhitelist;
import app.whitelist.WhitelistRegistry;
import app.widget.LayoutHelper;

import com.google.android.gms.internal.ads.ContainerFragment;
import com.google.android.gms.internal.ads.DownloadButtonController;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.UrlDialogShowListener;
import dialogs.VideoUrlClickListener;


import ga.ClearTextEndIconDelegate;
import ga.DropdownMenuEndIconDelegate;
import ga.PasswordToggleEndIconDelegate;
import ga.InputErrorWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import la.ImmutableList;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForWhiteListActivity;
import valnonix.apps.vd.activity.FeedBackActivity;
import valnonix.apps.vd.activity.MasterActivity;

import n.MenuItemImpl;

import o.ExpandedActionViewMenuPresenter;

import u1.TrackGroup;
import u1.TrackSelectionOverride;
import u1.n1_2;

import v9.NavigationMenuPresenter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 25 have their own cases, and any other value,
     * including a negative one, runs the default branch, which needs a StartPageView target.
     */
    public final int mode;
    /**
     * The object the chosen handler casts and acts on. Its required type depends on mode: for
     * example FeedBackActivity for 0, TrackSelectionView for 5 and HostListAdapter for 12.
     */
    public final Object target;

    /**
     * Both arguments are stored exactly as given, with no check that target's type fits the mode.
     */
    public ActionClickListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    // The handler run on click is selected by mode; target is the object it acts on.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                // Visibility 0 is View.VISIBLE. When the URL field is shown but empty, an error is
                // set on its layout and the method returns before any email is built.
                if (feedBackActivity.urlInputLayout.getVisibility() == 0 && feedBackActivity.urlEdit.getText().length() == 0) {
                    feedBackActivity.urlInputLayout.setError(BoundaryFactory.getString(R.string.feedbackNoUrlProvidedErrorMsg));
                    return;
                }
                // Builds the plain-text email body line by line: device, SDK level, WebView
                // version, app version, an optional ad-block line, then the problem type, the
                // optional URL and, after a blank line, the user's message.
                StringBuilder sb = new StringBuilder();
                sb.append("Device: ");
                sb.append(Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.PRODUCT + ")");
                sb.append("\n");
                sb.append("Android version: ");
                sb.append(Build.VERSION.SDK_INT);
                sb.append("\n");
                sb.append("WebView version: ");
                // The version defaults to the literal "unknown". If the WebView package is not
                // found, the error is only logged and the body is still sent with that default.
                String str = "unknown";
                try {
                    str = feedBackActivity.getPackageManager().getPackageInfo("com.google.android.webview", 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    ErrorLogger.log(e);
                    int feedbackScreenId = FeedBackActivity.SCREEN_ID;
                }
                sb.append(str);
                sb.append("\n");
                sb.append("App version: 1.8.1\n");
                // Only the VIDEO_NOT_DETECTED problem type adds the ad-block on/off state to the
                // report.
                if (feedBackActivity.problemType.equals("VIDEO_NOT_DETECTED")) {
                    sb.append("AdBlock: ");
                    sb.append(AdBlockSettings.INSTANCE.isEnabled() ? "On" : "Off");
                    sb.append("\n");
                }
                sb.append("\n");
                sb.append("Problem type: ");
                sb.append(feedBackActivity.problemType);
                sb.append("\n");
                // Because of the early return above, a visible field here always holds text, so
                // the URL line appears exactly when the field is shown.
                if (feedBackActivity.urlInputLayout.getVisibility() == 0 && feedBackActivity.urlEdit.getText().length() > 0) {
                    sb.append("Url: ");
                    sb.append((Object) feedBackActivity.urlEdit.getText());
                    sb.append("\n");
                }
                sb.append("\n");
                sb.append((Object) feedBackActivity.messageEdit.getText());
                // Hands the body to AppUtils.sendEmail with a fixed recipient and subject. It then
                // hides the keyboard and finishes the feedback activity.
                AppUtils.sendEmail(view.getContext(), "support@mail.example", null, null, "VD_feedback", sb.toString());
                KeyboardUtils.hideKeyboard(view);
                feedBackActivity.finish();
                return;
            case 1:
                ((MasterActivity) this.target).toggleDrawer();
                return;
            case 2:
                // Trace: when y is 2 this calls f(1), when y is 1 it calls f(2), and for any other
                // value it does nothing.
                l_2 calendar = (l_2) this.target;
                int selector = calendar.y;
                if (selector == 2) {
                    calendar.f(1);
                    return;
                } else if (selector == 1) {
                    calendar.f(2);
                    return;
                } else {
                    return;
                }
            case 3:
                com.google.android.material.datepicker.m_2 datePicker = (com.google.android.material.datepicker.m_2) this.target;
                Button button = datePicker.a0;
                datePicker.g();
                throw null;
            case 4:
                BookmarksAdapter bookmarksAdapter = (BookmarksAdapter) this.target;
                // Only adapter mode 1 opens a bookmark on click. The view tag must be a
                // model.Bookmark.
                if (bookmarksAdapter.mode == 1) {
                    model.Bookmark bookmarkEntry = (model.Bookmark) view.getTag();
                    // Opens the bookmark's URL through shortcutHolder and refreshes the current
                    // tab when one exists. It then closes the end drawer of the activity that owns
                    // the bookmark panel.
                    bookmarksAdapter.shortcutHolder.open(bookmarkEntry.url);
                    BrowserTabs currentTabs = bookmarksAdapter.shortcutHolder.getCurrentTab();
                    if (currentTabs != null) {
                        currentTabs.refresh();
                    }
                    ((BookmarkPanel) bookmarksAdapter.binding.delegate).activity.drawerLayout.closeDrawer(((BookmarkPanel) bookmarksAdapter.binding.delegate).activity.endMenuDrawerView);
                    return;
                }
                return;
            case 5:
                // Edits the overrides map, which is keyed by media track group, and then always
                // redraws the check states.
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                CheckedTextView checkedTextView = trackSelectionView.disableView;
                HashMap hashMap = trackSelectionView.overrides;
                // The two fixed views clear every per-group entry; only isDisabled tells them apart.
                if (view == checkedTextView) {
                    trackSelectionView.isDisabled = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.defaultView) {
                    trackSelectionView.isDisabled = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.isDisabled = false;
                    // Every view other than the two fixed ones is a track row. Its tag must be a
                    // TrackInfo, and getClass() throws a NullPointerException if the tag is
                    // missing.
                    Object tag = view.getTag();
                    tag.getClass();
                    TrackSelectionView.TrackInfo trackInfo = (TrackSelectionView.TrackInfo) tag;
                    n1_2 trackGroup = trackInfo.trackGroup;
                    TrackGroup mediaTrackGroup = trackGroup.v;
                    TrackSelectionOverride override = (TrackSelectionOverride) hashMap.get(mediaTrackGroup);
                    int trackIndex = trackInfo.trackIndex;
                    if (override == null) {
                        // Unless allowMultipleOverrides is set, choosing a track in a group with no entry wipes entries
                        // for all other groups, so at most one group stays selected.
                        if (!trackSelectionView.allowMultipleOverrides && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        hashMap.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, ImmutableList.of(trackIndex)));
                    } else {
                        // A mutable copy of the group's current track indices. It is edited and
                        // then stored as a new override, leaving the old override object
                        // unchanged.
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // adaptive means several tracks of this group may be selected together.
                        // removable means a checked track may be unchecked, either because the
                        // group is adaptive or because multiple overrides are allowed and there is
                        // more than one group.
                        boolean adaptive = trackSelectionView.allowAdaptiveSelections && trackGroup.w;
                        boolean removable = adaptive || (trackSelectionView.allowMultipleOverrides && trackSelectionView.trackGroups.size() > 1);
                        // Worked cases: clicking an unchecked track in an adaptive group adds its
                        // index, so [0] becomes [0, 2]. A non-adaptive group is instead replaced
                        // by just [2]. Clicking a checked track that is not removable changes
                        // nothing.
                        if (!isChecked || !removable) {
                            if (!isChecked) {
                                if (adaptive) {
                                    arrayList.add(Integer.valueOf(trackIndex));
                                    hashMap.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, arrayList));
                                } else {
                                    hashMap.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, ImmutableList.of(trackIndex)));
                                }
                            }
                        } else {
                            // Removing the last index drops the group's entry entirely. For
                            // example, removing 2 from [2] leaves no override for that group.
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(mediaTrackGroup);
                            } else {
                                hashMap.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, arrayList));
                            }
                        }
                    }
                }
                // Runs on every path, so the check marks follow the new map and the isDisabled
                // flag.
                trackSelectionView.updateViewStates();
                return;
            case 6:
                ((Preference) this.target).performClick(view);
                return;
            case 7:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) this.target;
                // Clears the existing Editable rather than setting new text. Afterwards the end
                // icon tint is refreshed for the layout's current state.
                Editable text = clearTextDelegate.a.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = clearTextDelegate.a;
                com.bumptech.glide.Helpers.refreshIconTint(textInputLayout, textInputLayout.endIconView, textInputLayout.endIconTintList);
                return;
            case 8:
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) this.target;
                // The layout's edit text is cast to AutoCompleteTextView, so this delegate only
                // works with that field type.
                DropdownMenuEndIconDelegate.showHideDropdown(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.a.getEditText());
                return;
            case 9:
                PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate) this.target;
                EditText editText = passwordDelegate.a.getEditText();
                if (editText != null) {
                    // Changing the transformation method can move the cursor. The selection end is
                    // therefore saved first and restored afterwards, unless it is negative, which
                    // means there is no selection.
                    int selectionEnd = editText.getSelectionEnd();
                    // Toggles the field between masked and plain text, based on whether a password
                    // transformation is currently applied.
                    if (PasswordToggleEndIconDelegate.hasPasswordTransformation(passwordDelegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout2 = passwordDelegate.a;
                    com.bumptech.glide.Helpers.refreshIconTint(textInputLayout2, textInputLayout2.endIconView, textInputLayout2.endIconTintList);
                    return;
                }
                return;
            case 10:
                // Each row's tag carries the AdblockSubscription for that row.
                AdblockSubscription filterList = (AdblockSubscription) view.getTag();
                FilterListAdapter filterListAdapter = (FilterListAdapter) this.target;
                // The built-in list, matched by id 0 and its fixed name, is not removed directly.
                // A confirmation dialog is shown instead, and DialogClickListener receives this
                // listener and the list to act on the user's choice.
                if (filterList.id == 0 && filterList.name.equals("EasyList")) {
                    Dialogs.confirm(filterListAdapter.activity, R.string.adBlockFilterListManageEasyListRemoveDialogTitle, R.string.adBlockFilterListManageEasyListRemoveDialogSummary, R.string.removeButton, R.string.cancelButton, new DialogClickListener(this, 2, filterList)).show();
                    return;
                }
                // Any other list is added to modifiedFilters, after which the adapter reloads its
                // items and redraws every row.
                filterListAdapter.modifiedFilters.add(filterList);
                filterListAdapter.items = filterListAdapter.loadItems();
                filterListAdapter.notifyDataSetChanged();
                return;
            case 11:
                // Wraps this listener with mode 1. The wrapper is passed to the dialog's show
                // listener below.
                StartPageHost startPageHost = new StartPageHost(this, 1);
                AdBlockSettingsForWhiteListActivity adBlockSettingsForWhiteListActivity = (AdBlockSettingsForWhiteListActivity) this.target;
                // The page URL comes from the launching intent's extras. Missing extras or a
                // missing key become an empty string before the host is extracted.
                BaseBundle extras = adBlockSettingsForWhiteListActivity.getIntent().getExtras();
                String currentPageUrl;
                if (extras != null) {
                    currentPageUrl = extras.getString("CURRENT_PAGE_URL_PARAM");
                } else {
                    currentPageUrl = null;
                }
                String pageHost = UrlUtils.getHost(currentPageUrl == null ? "" : currentPageUrl);
                HostWhitelist whitelist = WhitelistRegistry.getWhitelist();
                String prefill;
                // The whitelist is read under the shared storage lock. If the page host is already
                // whitelisted the field starts empty, and otherwise it is prefilled with that
                // host.
                synchronized (StorageLocks.LOCK) {
                    prefill = whitelist.hosts.contains(pageHost) ? "" : pageHost;
                }
                DialogBuilder hostDialogBuilder = new DialogBuilder(adBlockSettingsForWhiteListActivity);
                View inflate = LayoutInflater.from(adBlockSettingsForWhiteListActivity).inflate(R.layout.adblock_dialog_add_host, null);
                TextInputLayout textInputLayout3 = (TextInputLayout) inflate.findViewById(R.id.hostInputLayout);
                EditText editText2 = (EditText) textInputLayout3.findViewById(R.id.hostEdit);
                editText2.setText(prefill);
                // Mode 1 of InputErrorWatcher is attached to the host field's layout as the user
                // types.
                editText2.addTextChangedListener(new InputErrorWatcher(textInputLayout3, 1));
                hostDialogBuilder.setTitle(R.string.adBlockWhiteListHostNameEditTitle);
                hostDialogBuilder.cancelable = true;
                hostDialogBuilder.setView(inflate);
                hostDialogBuilder.setPositiveButton(R.string.addButton, new DialogButtonClickListener(0));
                hostDialogBuilder.setNegativeButton(R.string.cancelButton, new DialogButtonClickListener(0));
                h.AlertDialog create = hostDialogBuilder.create();
                // HostDialogShowListener receives the dialog, the host field, its layout and
                // startPageHost once the dialog is shown.
                create.setOnShowListener(new HostDialogShowListener(create, editText2, textInputLayout3, startPageHost, 0));
                create.show();
                return;
            case 12:
                removeHostFromWhitelist(view);
                return;
            case 13:
                ((h.e_2) this.target).f();
                return;
            case 14:
                h.AlertController alertController = (h.AlertController) this.target;
                Message message = null;
                // The clicked button's stored Message is copied with Message.obtain. This way the
                // stored original can be sent again on a later click. A button with no stored
                // message sends nothing.
                if (view == alertController.mButtonPositive && alertController.mButtonPositiveMessage != null) {
                    message = Message.obtain(alertController.mButtonPositiveMessage);
                } else if (view == alertController.mButtonNegative && alertController.mButtonNegativeMessage != null) {
                    message = Message.obtain(alertController.mButtonNegativeMessage);
                } else if (view == alertController.mButtonNeutral && alertController.mButtonNeutralMessage != null) {
                    message = Message.obtain(alertController.mButtonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // For every clicked view, message code 1 is then posted to the controller's
                // handler, with the dialog as its object.
                alertController.mHandler.obtainMessage(1, alertController.mDialog).sendToTarget();
                return;
            case 15:
                ContainerFragment downloadsFragment = (DownloadsFragment) this.target;
                ClipboardManager clipboardManager = (ClipboardManager) downloadsFragment.f().getSystemService("clipboard");
                String clipboardUrl = null;
                // Only the first clipboard item is used. It is kept only when it is non-null text
                // that isWebUrl accepts, and any other content leaves the request without a URL.
                if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() != 0) {
                    CharSequence clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    if (clipText != null) {
                        String clipString = clipText.toString();
                        if (com.bumptech.glide.WebHelpers.isWebUrl(clipString)) {
                            clipboardUrl = clipString;
                        }
                    }
                }
                DownloadRequest downloadRequest;
                if (clipboardUrl != null) {
                    downloadRequest = new DownloadRequest(clipboardUrl);
                } else {
                    downloadRequest = new DownloadRequest();
                }
                androidx.activity.ComponentActivity hostActivity = (androidx.activity.ComponentActivity) downloadsFragment.d();
                // Tags the request with its launch source and screen. This data reaches the dialog
                // only through UrlDialogShowListener.
                LaunchInfo launchInfo = new LaunchInfo();
                launchInfo.source = "DOWNLOAD_MANAGER";
                launchInfo.screen = "downloads";
                AppContext appContext = new AppContext(23);
                DialogBuilder downloadDialogBuilder = new DialogBuilder(hostActivity);
                View downloadView = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_add_download, null);
                TextInputLayout fileNameLayout = (TextInputLayout) downloadView.findViewById(R.id.fileNameInputLayout);
                EditText fileNameEdit = (EditText) fileNameLayout.findViewById(R.id.filename);
                TextInputLayout urlLayout = (TextInputLayout) downloadView.findViewById(R.id.urlInputLayout);
                EditText urlEdit = (EditText) urlLayout.findViewById(R.id.url);
                urlEdit.addTextChangedListener(new InputErrorWatcher(urlLayout, 1));
                fileNameLayout.setHint(R.string.addDownloadFileNameEditHint);
                urlLayout.setHint(R.string.addDownloadUrlEditHint);
                String requestUrl = downloadRequest.url;
                // The suggested file name is derived from the request URL. A null suggestion or a
                // null URL is shown as empty text, so a URL-less request opens with both fields
                // blank.
                String suggestedName = FileNames.fromUrl(requestUrl);
                fileNameEdit.setText(suggestedName == null ? "" : suggestedName);
                urlEdit.setText(requestUrl == null ? "" : requestUrl);
                Dialogs.setTitle(downloadDialogBuilder, R.string.addDownloadDialogTitle);
                downloadDialogBuilder.cancelable = true;
                downloadDialogBuilder.setView(downloadView);
                // Cancelling the dialog and pressing the negative button both go through
                // appContext with code 2.
                downloadDialogBuilder.onCancelListener = new DialogCancelListener(appContext, 2);
                // The preview button checks the URL field's current text against its layout, using
                // the host activity.
                downloadView.findViewById(R.id.previewButton).setOnClickListener(new VideoUrlClickListener(urlEdit, urlLayout, hostActivity));
                downloadDialogBuilder.setPositiveButton(R.string.addDownloadDialogPositiveButton, new DialogButtonClickListener(0));
                downloadDialogBuilder.setNegativeButton(R.string.addDownloadDialogNegativeButton, new DialogActionListener(appContext, 2));
                h.AlertDialog create2 = downloadDialogBuilder.create();
                // UrlDialogShowListener receives both fields, the request, appContext, the
                // activity and the launch info once the dialog is shown.
                create2.setOnShowListener(new UrlDialogShowListener(create2, fileNameEdit, urlEdit, urlLayout, downloadRequest, appContext, hostActivity, launchInfo));
                create2.show();
                return;
            case 16:
                TabWebView tabWebView = (TabWebView) this.target;
                tabWebView.collapse();
                KeyboardUtils.hideKeyboard((ViewGroup) tabWebView.container);
                return;
            case 17:
                DownloadButtonController controller = (DownloadButtonController) this.target;
                // Marks the current tab active when there is one.
                BrowserTabs browserTabs = ((TabManager) controller.tabs).getCurrentTab();
                if (browserTabs != null) {
                    browserTabs.setActive(true);
                }
                BrowserTabs browserTabs2 = ((TabManager) controller.tabs).getCurrentTab();
                // Exactly one download in the current tab is opened directly. Zero or several
                // downloads show the downloads sheet instead. With no current tab the count is 0,
                // so the sheet path runs.
                if ((browserTabs2 != null ? browserTabs2.downloads.count() : 0) == 1) {
                    MasterActivity masterActivity = (MasterActivity) controller.activity;
                    DownloadOpener downloadOpener = new DownloadOpener(masterActivity, 1);
                    BrowserTabs browserTabs3 = ((TabManager) controller.tabs).getCurrentTab();
                    downloadOpener.open((Download) (browserTabs3 != null ? browserTabs3.downloads.toList() : new ArrayList()).get(0));
                } else {
                    TabState tabState = (TabState) controller.sheet;
                    // The sheet, its adapter and its list are built only on the first click and
                    // then cached in tabState. Later clicks reuse them, so the download list
                    // sorted here with ItemComparator(4) reflects the tab at first use.
                    if (((l9.BottomSheetDialog) tabState.downloadsDialog) == null) {
                        MasterActivity masterActivity2 = (MasterActivity) tabState.activity;
                        View inflate2 = LayoutInflater.from(masterActivity2).inflate(R.layout.browser_vc_downloads, null);
                        DownloadClickListener downloadClickListener = new DownloadClickListener(tabState, 1);
                        ShortcutController downloadsAdapter = new ShortcutController();
                        downloadsAdapter.activity = masterActivity2;
                        TabManager tabManager = (TabManager) tabState.tabManager;
                        downloadsAdapter.tabManager = tabManager;
                        downloadsAdapter.listener = downloadClickListener;
                        BrowserTabs currentTab = tabManager.getCurrentTab();
                        List downloadList;
                        if (currentTab != null) {
                            downloadList = currentTab.downloads.toList();
                        } else {
                            downloadList = new ArrayList();
                        }
                        Collections.sort(downloadList, new ItemComparator(4));
                        downloadsAdapter.items = downloadList;
                        tabState.downloadsAdapter = downloadsAdapter;
                        RecyclerView recyclerView = (RecyclerView) inflate2.findViewById(R.id.downloadList);
                        recyclerView.setAdapter((ShortcutController) tabState.downloadsAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(1));
                        LayoutHelper dividerBuilder = new LayoutHelper(masterActivity2);
                        dividerBuilder.setInsetStart(R.dimen.browserDownloadListDividerStart);
                        dividerBuilder.setInsetEnd(R.dimen.browserDownloadListDividerEnd);
                        InsetDrawable divider = dividerBuilder.buildDrawable();
                        // The divider is inset at both ends by the start and end dimension
                        // resources set above.
                        recyclerView.g(new DividerDecoration(divider, false));
                        l9.BottomSheetDialog downloadsSheet = new l9.BottomSheetDialog(masterActivity2);
                        tabState.downloadsDialog = downloadsSheet;
                        downloadsSheet.setContentView(inflate2);
                    }
                    ((l9.BottomSheetDialog) tabState.downloadsDialog).show();
                }
                // Called after either path, whether a single download was opened or the sheet was
                // shown.
                controller.onOpened();
                return;
            case 18:
                l9.BottomSheetDialog bottomSheetDialog = (l9.BottomSheetDialog) this.target;
                // Only a sheet with C set that is currently showing reacts to the click. The
                // theme's windowCloseOnTouchOutside value is read once, defaulting to true, and
                // stored in D, while E marks that it was read. The sheet is cancelled only when D
                // is true.
                if (bottomSheetDialog.C && bottomSheetDialog.isShowing()) {
                    if (!bottomSheetDialog.E) {
                        TypedArray obtainStyledAttributes2 = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialog.D = obtainStyledAttributes2.getBoolean(0, true);
                        obtainStyledAttributes2.recycle();
                        bottomSheetDialog.E = true;
                    }
                    if (bottomSheetDialog.D) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                FileEntry fileEntry = (FileEntry) view.getTag();
                // For a directory, SelectionHelper.handleClick decides first. When it returns
                // false, any existing selection is cleared and redrawn, and then the owning
                // container fragment navigates to the directory's absolute path. A file only
                // toggles its selection.
                if (fileEntry.isDirectory()) {
                    if (!SelectionHelper.handleClick(((FileListAdapter) this.target).selection, fileEntry)) {
                        if (((FileListAdapter) this.target).selectedItems.size() > 0) {
                            ((FileListAdapter) this.target).selectedItems.clear();
                            ((FileListAdapter) this.target).refreshSelection();
                        }
                        ((FileViewContainerFragment) ((FileListAdapter) this.target).callbacks.owner).navigateTo(fileEntry.file.getAbsolutePath());
                        return;
                    }
                    return;
                }
                SelectionHelper.toggle(((FileListAdapter) this.target).selection, fileEntry);
                return;
            case 20:
                FileEntry fileEntry2 = (FileEntry) view.getTag();
                if (fileEntry2.isDirectory()) {
                    if (!SelectionHelper.handleClick(((FileGridAdapter) this.target).selection, fileEntry2)) {
                        // The grid version also resets view mode 2 before navigating into a
                        // directory.
                        if (((FileGridAdapter) this.target).viewMode == 2) {
                            ((FileGridAdapter) this.target).resetViewMode();
                        }
                        SessionData sessionData = ((FileGridAdapter) this.target).searchBar;
                        View searchView = (View) sessionData.searchView;
                        // An active search is closed only when a search view exists, its container
                        // is visible (0) and actually contains that view. Closing clears the
                        // query, hides the container (8 is GONE), shows the toolbar again, empties
                        // the container, drops activeSearch and hides the keyboard.
                        if (searchView != null && ((FrameLayout) ((LayoutHelper) sessionData.toolbarHolder).searchContainer).getVisibility() == 0 && ((FrameLayout) ((LayoutHelper) sessionData.toolbarHolder).searchContainer).indexOfChild(searchView) != -1) {
                            ((EditText) ((View) sessionData.searchView).findViewById(R.id.search)).setText("");
                            LayoutHelper toolbarHolder = (LayoutHelper) sessionData.toolbarHolder;
                            ((FrameLayout) toolbarHolder.searchContainer).setVisibility(8);
                            ((MaterialToolbar) toolbarHolder.toolbar).setVisibility(0);
                            ((FrameLayout) toolbarHolder.searchContainer).removeAllViews();
                            toolbarHolder.activeSearch = null;
                            KeyboardUtils.hideKeyboard((EditText) ((View) sessionData.searchView).findViewById(R.id.search));
                        }
                        ((FileViewFragment) ((FileGridAdapter) this.target).callbacks.owner).loadPath(fileEntry2.file.getAbsolutePath());
                        return;
                    }
                    return;
                }
                SelectionHelper.toggle(((FileGridAdapter) this.target).selection, fileEntry2);
                return;
            case 21:
                ((m.ActionMode) this.target).finish();
                return;
            case 22:
                // Collapses the toolbar's currently expanded action view. Nothing happens when
                // there is no presenter or no expanded item.
                ExpandedActionViewMenuPresenter expandedPresenter = ((Toolbar) this.target).mExpandedMenuPresenter;
                MenuItemImpl expandedItem = null;
                if (expandedPresenter != null) {
                    expandedItem = expandedPresenter.mCurrentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            case 23:
                ExitController exitController = (ExitController) this.target;
                // The exit state is set to 2 before finish() is called.
                exitController.exitState = 2;
                exitController.activity.finish();
                return;
            case 24:
                SettingsItemFragment settingsFragment = (SettingsItemFragment) this.target;
                // A fresh ItemHelper replaces the previous one before the task starts. ItemTask
                // receives the activity, the config entry, that helper and true.
                settingsFragment.itemHelper = settingsFragment.createItemHelper();
                FragmentActivity requireActivity = settingsFragment.requireActivity();
                ConfigEntry configEntry = settingsFragment.getConfigEntry();
                ItemHelper itemHelper = settingsFragment.itemHelper;
                new ItemTask(requireActivity, configEntry, itemHelper, true).execute();
                return;
            case 25:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter menuPresenter = (NavigationMenuPresenter) this.target;
                v9.NavigationMenuAdapter menuAdapter = menuPresenter.adapter;
                if (menuAdapter != null) {
                    // updateSuspended is true only while the item action runs and is always reset afterwards.
                    menuAdapter.updateSuspended = true;
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                // The result of performItemAction decides what follows. Only a checkable item
                // whose action was performed becomes the checked item and triggers updateMenuView.
                // In every other case only the suspension flag is reset.
                boolean performed = menuPresenter.menu.performItemAction(itemData, menuPresenter, 0);
                boolean updateMenu = true;
                if (itemData != null && itemData.isCheckable() && performed) {
                    menuPresenter.adapter.setCheckedItem(itemData);
                } else {
                    updateMenu = false;
                }
                // The flag is cleared before updateMenuView runs, so the update is not suspended.
                v9.NavigationMenuAdapter menuAdapter2 = menuPresenter.adapter;
                if (menuAdapter2 != null) {
                    menuAdapter2.updateSuspended = false;
                }
                if (updateMenu) {
                    menuPresenter.updateMenuView();
                    return;
                }
                return;
            // Every mode outside 0 to 25 treats target as a StartPageView and makes its URL
            // visible.
            default:
                ((StartPageView) this.target).setUrlVisible(true);
                return;
        }
    }

    /**
     * Removes the host carried in the row's tag while holding the storage lock. Only when the host
     * was actually present is the whitelist saved and a ChangeRecord for that hostname enqueued. A
     * host already gone changes nothing in storage, but the adapter is still reloaded.
     */
    private void removeHostFromWhitelist(View view) {
        String host = (String) view.getTag();
        HostWhitelist whitelist = WhitelistRegistry.getWhitelist();
        synchronized (StorageLocks.LOCK) {
            if (whitelist.hosts.remove(host)) {
                whitelist.save();
                ChangeRecord record = new ChangeRecord("adblock_whitelist", "hostname", host);
                whitelist.changeQueue.enqueue(record);
            }
        }
        HostListAdapter whitelistAdapter = (HostListAdapter) this.target;
        // Hosts are reloaded through HostListAdapter.loadHosts, and then every row is redrawn.
        whitelistAdapter.hosts = HostListAdapter.loadHosts();
        whitelistAdapter.notifyDataSetChanged();
    }
}
