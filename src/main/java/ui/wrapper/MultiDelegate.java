/*
 * Adapts one wrapped object, held in target, to many unrelated callback interfaces, and each
 * method casts target to the type its own interface use expects. The int type picks the variant in
 * the methods that switch on it: the menu callbacks (18 or other) and renameFile (13 or other).
 * Some constructors also create the target themselves. A target that does not match the methods
 * called fails with ClassCastException. Image loading flows from startTask, which hands target as
 * the HTTP client to a fetch task, to the static fetchImage, which opens and parses the response
 * and folds every failure into an ImageResult, and on to deliverResult, which routes that result
 * to the callback.
 */
package ui.wrapper;

import app.session.SessionHolder;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.ads.AdOverlayEvent;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.measurement.ObjectHolder;

import adbridge.OverlayBridge;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import app.core2.BannerMessageController;
import app.core2.DelegateHolder;
import app.core2.FileViewFragment;

import filter.RequestFilter;

import imageload.ImageCallback;
import imageload.ImageError;
import imageload.ImageLoadException;
import imageload.ImageParser;
import imageload.ImageResult;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.menu.BrowserMoreActionsMenuWithNavigation;

import menu.MenuCallback;
import menu.MenuModel;

import layout.ChildBoundsCallback;
import layout.ItemLayoutParams;
import layout.LayoutController;

import menuview.MenuItemClickHandler;
import menuview.OverflowPresenter;
import menuview.ToolbarItemClickListener;

import flags.FlagRegistry;

import viewsupport.ContentPayload;
import viewsupport.ContentPayloadBuilder;
import viewsupport.InsetsListener;
import viewsupport.ConsentFlag;

import media.FormatMeta;
import media.MimeTypeUtil;

import mediautil.MediaLog;
import mediautil.PlayerConstants;

import app.downloader.MediaHelper;
import core.ProxyHolder;
import support.Strings;
import taskutil.DefaultsHolder;
import files.PathUtils;

import adlisteners.VideoListener;
import adoverlay.OverlayListener;
import api.ApiError;
import appset.AppSetClient;
import browsermenu.PopupMenuController;
import buffers.SizedBuffer;
import buffers.SizedList;
import executors.AppExecutors;
import config.SessionConfig;
import content.ContentInfoWrapper;
import decoded.DecodedImage;
import errors.RenameException;
import factory.ResultFactory;
import fbads.MediaAdWrapper;
import fetch.ImageFetchTask;
import filebrowser.FileBrowserFragment;
import mm.FileListAdapter;
import filebrowser.FileListHolder;
import filebrowser.RenameTask;
import importer.ImportProgressListener;
import loader.LoadTask;
import loader.LoaderCallback;
import loader.TaskLoader;
import loading.RetryAction;
import logging.ErrorLog;
import net.HttpCall;
import net.HttpClient;
import net.HttpResponse;
import net.ImageRequest;
import parsing.ParseOptions;
import pm.FileItem;
import rename.RenameCallback;
import platform.StorageSupport;
import prefs.Settings;
import recycler.ChildViewCallback;
import reporting.ErrorListener;
import result.SessionResult;
import sheet.EdgeToEdgeCallback;
import sheet.SheetCallback;
import sheet.SheetDialog;
import state.SessionData;
import storage.FileEntry;
import streaming.ManifestSource;
import streaming.TimeSyncCallback;
import tasks.PendingTask;
import tasks.TaskContinuation;
import timesync.TimeSync;
import uihelper.UiUtils;

public class MultiDelegate implements ImageDecoderFactory, ImportProgressListener, InsetsListener, PopupMenuController,
        ResultFactory, ChildBoundsCallback, MenuCallback, ChildViewCallback, n8_2, LoaderCallback, MediaViewListener,
        ContentPayloadBuilder, TaskContinuation, OverlayListener {
    /**
     * Set by every constructor and never changed afterwards, so a delegate keeps one role for its
     * whole life.
     */
    public final int type;
    /**
     * Each method casts this field to the type its interface needs, so callers must pair a
     * delegate with methods that match the object they supplied.
     */
    public Object target;

    /**
     * General form where the caller supplies both the wrapped object and the variant selector.
     */
    public MultiDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public int getScrollRange() {
        // Scroll range is the controller's width minus its end padding; for example, width 1080
        // with end padding 24 gives 1056.
        LayoutController controller = (LayoutController) this.target;
        return controller.width - controller.getPaddingEnd();
    }

    /**
     * Asks the target, cast to RequestFilter, whether the request is accepted.
     */
    public void checkAllowed(ImageRequest request, ErrorListener youtubeErrorListener) {
        if (!((RequestFilter) this.target).accepts(request)) {
            Objects.toString(youtubeErrorListener);
            String requestUrl = request.url;
        }
    }

    @Override
    public View getChildView(int i) {
        return ((LayoutController) this.target).getChild(i);
    }

    /**
     * Any load error ends the time sync the same way: it is logged, the source's sync is finished
     * with true, and NO_RETRY is returned whatever the error or the cancel flag.
     */
    @Override
    public RetryAction onLoadError(LoadTask mediaPeriodId, long loadEventInfo, long mediaLoadData, IOException error, int wasCanceled) {
        TimeSyncCallback syncCallback = (TimeSyncCallback) this.target;
        if (syncCallback != null) {
            ManifestSource source = syncCallback.source;
            MediaLog.error("Failed to resolve time offset.", error);
            source.finishSync(true);
        }
        return TaskLoader.NO_RETRY;
    }

    /**
     * Hides the progress area (8 is View.GONE) after clearing its text and refreshes the list. It
     * then stores the cancelled-import preference and shows the migration-success message.
     */
    @Override
    public void onImportCancelled() {
        BannerMessageController controller = (BannerMessageController) target;
        ((FileViewFragment) controller.owner).progressText.setText("");
        FileViewFragment fileViewFragment = (FileViewFragment) controller.owner;
        fileViewFragment.progressContainer.setVisibility(8);
        controller.w();
        fileViewFragment.refreshAdapter();
        Settings.prefs.setBoolean("cancelledImportOldDownloadDirectoryMsg", true);
        controller.w();
        UiUtils.showMessage(((FileViewFragment) controller.owner).f(), R.string.migrationSuccessfulMsg);
    }


    /**
     * The target becomes the fetch task's HTTP client. The request, callback and handler travel
     * with the task, and it runs on the caller's executor rather than a default one.
     */
    public void startTask(ImageRequest request, ImageCallback callback, Object handler, ThreadPoolExecutor threadPoolExecutor) {
        ImageFetchTask fetch = new ImageFetchTask(2);
        fetch.client = (HttpClient) this.target;
        fetch.request = request;
        fetch.callback = callback;
        fetch.handler = handler;
        fetch.executeOnExecutor(threadPoolExecutor, new Void[0]);
    }

    /**
     * Maps a format's MIME type to a capability value. Listed image types give the level-4 value,
     * other image types give level 1, and a null or non-image type gives level 0. HEIF is level 4
     * only when sdkInt is at least 26; for example, image/heif on SDK 25 breaks out of the second
     * switch and returns level 1, the same as image/gif.
     */
    public int getMimeFormat(FormatMeta format) {
        String mimeType = format.mimeType;
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            String mimeType2 = format.mimeType;
            // 65535 matches no case in the second switch, so an image type missing from the first
            // switch falls to the level-1 return.
            char c2 = 65535;
            switch (mimeType2) {
                case "image/heif":
                    c2 = 0;
                    break;
                case "image/jpeg":
                    c2 = 1;
                    break;
                case "image/webp":
                    c2 = 2;
                    break;
                case "image/bmp":
                    c2 = 3;
                    break;
                case "image/png":
                    c2 = 4;
                    break;
            }
            switch (c2) {
                case 0:
                    if (PlayerConstants.sdkInt >= 26) {
                        return Strings.createCapabilities(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    return Strings.createCapabilities(4, 0, 0, 0);
                default:
            }
            return Strings.createCapabilities(1, 0, 0, 0);
        }
        return Strings.createCapabilities(0, 0, 0, 0);
    }


    @Override
    public int getCount() {
        // The count reported is the controller's start padding.
        return ((LayoutController) this.target).getPaddingStart();
    }



        /**
         * Returns the response body only for status 200, and the caller must close it. Any other
         * status becomes ImageError(3, status); for example, a 404 gives ImageError(3, 404). An
         * IOException during the call becomes ImageError(2, -1).
         */
        public static InputStream openStream(HttpClient httpClient, final ImageRequest request) {
            try {
                HttpCall call = httpClient.newCall();
                call.setRequest(request);
                HttpResponse executionResult = call.execute();
                // Valida se a resposta foi OK. Qualquer resposta diferente de 200 não é considerada como uma solicitação válida.
                if (executionResult.getStatusCode() != 200) {
                    int responseCode = executionResult.getStatusCode();
                    throw new ImageLoadException(new ImageError(3, responseCode));
                }
                // A resposta foi considerada OK, transformada em um InputStream
                return executionResult.getBody();
            } catch (IOException e) {
                throw new ImageLoadException(new ImageError(2, -1));
            }
        }

    /**
     * Does not throw for caught failures and always returns an ImageResult. The stream is closed
     * by try-with-resources on both success and failure.
     */
    public static ImageResult fetchImage(HttpClient httpClient, ImageRequest request) {
        try (InputStream inputStream = openStream(httpClient, request)) {
            String url = request.url;
            ImageParser parser = new ImageParser();
            // The same ParseOptions instance goes to the parser and into the result, so the result
            // records the options the image was parsed with.
            ParseOptions options = parser.options = new ParseOptions(2);
            DecodedImage image = parser.parse(Uri.parse(url), inputStream);
            return new ImageResult(request, image, options, null);
        } catch (ImageLoadException e) {
            // An ImageLoadException keeps the specific error built in openStream.
            ErrorLog.log(e);
            return new ImageResult(request, null, null, e.error);
        } catch (Exception e2) {
            // Any other failure, including a parse error, collapses to ImageError(1, -1).
            ErrorLog.log(e2);
            return new ImageResult(request, null, null, new ImageError(1, -1));
        }
    }

    /**
     * An error takes priority over data. A result with neither an error nor data is reported as
     * ImageError(1, -1), the same as a generic fetch failure. The handler reaches the callback
     * only on success.
     */
    public static void deliverResult(ImageResult result, ImageCallback callback, Object handler) {
        boolean hasError = result.error != null;
        ImageRequest originalRequest = result.request;
        if (hasError) {
            callback.onFailure(originalRequest, result.error);
        } else if (result.data != null) {
            callback.onSuccess(originalRequest, result, handler);
        } else {
            callback.onFailure(originalRequest, new ImageError(1, -1));
        }
    }

    /**
     * Resolves a name against the adapter's directory. "." gives that directory and ".." gives its
     * parent. Any other name is a child; for example, path /storage/Download with "a.mp4" gives
     * /storage/Download/a.mp4.
     */
    public File resolveFile(String name) {
        if (name.equals(".")) {
            return new File(((FileListAdapter) this.target).path);
        } else if (name.equals("..")) {
            return new File(PathUtils.parentPath(((FileListAdapter) this.target).path));
        } else {
            return new File(((FileListAdapter) this.target).path, name);
        }
    }


    /**
     * Of the media view events, only completion is forwarded; the other callbacks are empty on
     * purpose.
     */
    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // The completion event is dropped when no video listener has been set on the wrapper.
        VideoListener listener = ((MediaAdWrapper) this.target).listener;
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override
    public ContentPayload build() {
        // Requires the type-26 constructor, which stores a ContentInfo.Builder in target; the
        // built ContentInfo is wrapped twice to match the payload type.
        return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public Object createResult() {
        // Packs the holder's config and data into a new SessionResult; each call builds a fresh
        // result.
        SessionHolder holder = (SessionHolder) this.target;
        return new SessionResult((SessionConfig) holder.config, (SessionData) holder.data);
    }

    @Override
    public void onStart() {
        // Counterpart to onImportCancelled and showMessage: it clears the text and makes the
        // progress area visible (0 is View.VISIBLE).
        BannerMessageController controller = (BannerMessageController) target;
        ((FileViewFragment) controller.owner).progressText.setText("");
        ((FileViewFragment) controller.owner).progressContainer.setVisibility(0);

    }

    @Override
    public int getLeftWithMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Left edge including the margin; for example, a decorated left of 40 with a left margin
        // of 8 gives 32.
        return LayoutController.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getRightWithMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Right edge including the margin, mirroring getLeftWithMargin; a decorated right of 200
        // with a right margin of 8 gives 208.
        return LayoutController.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * Same "." and ".." rules as resolveFile, but the base is the browser fragment's currentPath,
     * reached through the holder's owner. The non-13 branch of renameFile uses it.
     */
    public File resolveDir(String name) {
        if (name.equals(".")) {
            return new File(((FileBrowserFragment) ((FileListHolder) this.target).owner).currentPath);
        } else if (name.equals("..")) {
            return new File(PathUtils.parentPath(((FileBrowserFragment) ((FileListHolder) this.target).owner).currentPath));
        } else {
            return new File(((FileBrowserFragment) ((FileListHolder) this.target).owner).currentPath, name);
        }
    }

    /**
     * Walks a document tree depth first. A directory gets onPromoDismissed before its children and
     * onPromoClosed after them, and a file gets onPromoActionStarted. For example, directory D
     * holding file f produces onPromoDismissed(D), onPromoActionStarted(f) and onPromoClosed(D) in
     * that order.
     */
    public int processTree(ProxyHolder document) {
        boolean isDir = document.isDirectory();
        MediaHelper helper = (MediaHelper) this.target;
        if (isDir) {
            helper.onPromoDismissed(document);
        }
        if (document.isFile()) {
            helper.onPromoActionStarted(document);
        }
        // Children are visited until one of them returns something other than 1.
        int result = 1;
        if (isDir) {
            ProxyHolder[] children = document.listChildDocuments();
            // The loop condition stops at the first child whose result is not 1, and that result
            // is returned upward unchanged.
            for (int i = 0; i < children.length && result == 1; i++) {
                result = processTree(children[i]);
            }
        }
        if (result == 1 && isDir) {
            helper.onPromoClosed(document);
        }
        return result;
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        // Only an existing child has its animation cleared; removeViewAt runs for the index either
        // way.
        if (childAt != null) {
            recyclerView.p(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public void dismissMenu() {
        ((BrowserMoreActionsMenuWithNavigation) target).dismiss();
    }

    @Override
    public boolean isMenuShowing() {
        PopupWindow popup = (PopupWindow) ((BrowserMoreActionsMenuWithNavigation) this.target).popup;
        // Reports false when no popup has been created yet, as well as when it is hidden.
        return popup != null && popup.isShowing();
    }

    @Override
    public ConsentFlag onApplyInsets(View view, ConsentFlag insets) {
        // Swaps the sheet's edge-to-edge callback for one built from the latest insets. The old
        // one is removed first, so repeated inset passes do not stack callbacks on the behavior.
        // The insets are returned unchanged.
        SheetDialog dialog = (SheetDialog) this.target;
        SheetCallback previous = dialog.edgeCallback;
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous);
        }
        EdgeToEdgeCallback edgeCallback = new EdgeToEdgeCallback(dialog.sheetView, insets);
        dialog.edgeCallback = edgeCallback;
        ArrayList list = dialog.behavior.callbacks;
        // The contains check keeps the list free of duplicates if the same callback is ever added
        // again.
        if (!list.contains(edgeCallback)) {
            list.add(edgeCallback);
        }
        return insets;
    }


    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Type 18 forwards to the ActionMenuView's mMenuBuilderCallback. Every other type treats
        // target as a Toolbar and forwards to its mMenuBuilderCallback.
        switch (type) {
            case 18: {
                MenuCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) this.target;
                OverflowPresenter presenter = toolbar.mMenuView.mPresenter;
                if (presenter == null || !presenter.isOverflowShowing()) {
                    Iterator iterator = toolbar.mMenuHostHelper.providers.iterator();
                    if (iterator.hasNext()) {
                        Strings.checkProvider(iterator.next());
                        throw null;
                    }
                }
                // Forwarded whether or not the overflow is showing.
                MenuCallback toolbarCallback = toolbar.mMenuBuilderCallback;
                if (toolbarCallback != null) {
                    toolbarCallback.onMenuModeChange(menu);
                }
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // For type 18, the item counts as handled only when the handler's host Toolbar has an
        // mOnMenuItemClickListener that accepts it. A null handler gives false.
        switch (this.type) {
            case 18: {
                MenuItemClickHandler handler = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                boolean handled = false;
                if (handler != null) {
                    Toolbar toolbar = (Toolbar) ((DelegateHolder) handler).host;
                    Iterator iterator = toolbar.mMenuHostHelper.providers.iterator();
                    if (iterator.hasNext()) {
                        Strings.checkProvider(iterator.next());
                        throw null;
                    }
                    ToolbarItemClickListener listener = toolbar.mOnMenuItemClickListener;
                    // A null Toolbar listener counts as not handled.
                    if (listener != null ? listener.onMenuItemClick(menuItem) : false) {
                        handled = true;
                    }
                }
                return handled;
            }
            default: {
                // Other types forward to the Toolbar's builder callback; without one the item is
                // reported as not handled.
                MenuCallback callback = ((Toolbar) this.target).mMenuBuilderCallback;
                return callback != null && callback.onMenuItemSelected(menu, menuItem);
            }
        }
    }

    public void onOverlayEvent(AdOverlayEvent overlayEvent) {
        OverlayBridge bridge = (OverlayBridge) this.target;
        int i = overlayEvent.code;
        String str = overlayEvent.token;
        // A non-empty token is stored before the switch unless the AdFlags.Ba flag is true. Code 8157
        // therefore clears a token set by that same event.
        if (!TextUtils.isEmpty(str) && !((Boolean) FlagRegistry.instance.values.get(AdFlags.Ba)).booleanValue()) {
            bridge.overlayToken = str;
        }
        switch (i) {
            case 8152:
                // Each dispatch gets a new empty map, so listeners never share event data.
                bridge.dispatchEvent(new HashMap(), "onLMDOverlayOpened");
                return;
            case 8153:
                bridge.dispatchEvent(new HashMap(), "onLMDOverlayClicked");
                return;
            default:
                return;
            case 8155:
                bridge.dispatchEvent(new HashMap(), "onLMDOverlayClose");
                return;
            case 8157:
                // Resets all stored overlay state, including any token stored just above from this
                // same event.
                bridge.overlayToken = null;
                bridge.overlayData = null;
                bridge.overlayShown = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // Codes 8160, 8161 and 8162 share one event and carry the code as a string; for
                // example, 8161 dispatches {"error": "8161"}. Codes not listed dispatch nothing,
                // though their token may still have been stored.
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(i));
                bridge.dispatchEvent(hashMap, "onLMDOverlayFailedToOpen");
        }
    }


    /**
     * Continuation on the app set ID task. A successful or cancelled task passes through
     * unchanged. Failures with status 43001, 43002, 43003 or 17 start a new fetchId on the
     * AppSetClient held by the target and return that task instead. Statuses 43000 and 15 are
     * replaced by failed tasks with readable messages, and any other failure is returned as it
     * came.
     */
    @Override
    public Object onAppSetIdResult(PendingTask task) {
        Object executeTask;
        ObjectHolder holder = (ObjectHolder) this.target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if ((exception instanceof ApiError) && (((ApiError) exception).status.code == 43001 || ((ApiError) exception).status.code == 43002 || ((ApiError) exception).status.code == 43003 || ((ApiError) exception).status.code == 17)) {
                executeTask = ((AppSetClient) holder.w).fetchId();
                return executeTask;
            } else if ((exception instanceof ApiError) && ((ApiError) exception).status.code == 43000) {
                task = DefaultsHolder.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else if ((exception instanceof ApiError) && ((ApiError) exception).status.code == 15) {
                task = DefaultsHolder.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        return task;
    }

    /**
     * Cancellation needs no handling here; only errors and progress affect the time sync.
     */
    @Override
    public void onLoadCanceled(LoadTask mediaPeriodId, long loadEventInfo, long mediaLoadData, boolean z) {
    }

    @Override
    public void onProgressChanged(LoadTask mediaPeriodId, long loadEventInfo, long mediaLoadData) {
        TimeSyncCallback syncCallback = (TimeSyncCallback) this.target;
        if (syncCallback != null) {
            boolean initialized;
            // The flag is read under TimeSync.lock so this check sees the value last set under
            // that lock.
            synchronized (TimeSync.lock) {
                initialized = TimeSync.initialized;
            }
            if (!initialized) {
                // Failure path shared with onLoadError: it logs the same message and finishes the
                // sync with true, here with an IOException wrapping
                // ConcurrentModificationException.
                IOException e = new IOException(new ConcurrentModificationException());
                ManifestSource source = syncCallback.source;
                MediaLog.error("Failed to resolve time offset.", e);
                source.finishSync(true);
            } else {
                // Reached only when TimeSync reports itself initialized.
                syncCallback.onTimeResolved();
            }
        }
    }



    @Override
    public void setText(String text) {
        ((FileViewFragment) ((BannerMessageController) this.target).owner).progressText.setText(text);
    }

    @Override
    public void f(o8_2 payload) {
        ((gt) this.target).b(payload);
    }

    @Override
    public void setExtras(Bundle bundle) {
        // These setters pass straight through to the wrapped builder.
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public void setSource(int source) {
        ((ContentInfo.Builder) this.target).setSource(source);
    }

    @Override
    public void showMessage(String message) {
        // Same teardown as onImportCancelled: it clears and hides the progress area and refreshes
        // the list. It then shows the caller's message with duration 1 and leaves the preference
        // untouched.
        BannerMessageController controller = (BannerMessageController) this.target;
        ((FileViewFragment) controller.owner).progressText.setText("");
        FileViewFragment fileViewFragment = (FileViewFragment) controller.owner;
        fileViewFragment.progressContainer.setVisibility(8);
        controller.w();
        fileViewFragment.refreshAdapter();
        UiUtils.showText(((FileViewFragment) controller.owner).f(), message, 1);

    }

    /**
     * Validates and renames one file. The checks run in order: empty name, unchanged name,
     * existing target, then the rename itself. Type 13 works on a FileListAdapter target and all
     * other types on a FileListHolder. A failed File.renameTo surfaces as an IOException, while
     * the validation failures use localized RenameException messages.
     */
    public void renameFile(String name, FileEntry entry) throws IOException, RenameException {
        switch (type) {
            case 13: {
                String parent = entry.file.getParent();
                // On scoped storage, names inside the download directory get the ".plc_" prefix.
                if (StorageSupport.isScopedStorage() && PathUtils.relativePath(new File(parent), new File(Settings.downloadDir())) != null && !name.startsWith(".plc_")) {
                    // For example, "clip.mp4" becomes ".plc_clip.mp4"; a name that already starts
                    // with ".plc_" is left as it is.
                    name = ".plc_".concat(name);
                }
                File file = resolveFile(name);
                File oldFile = entry.file;
                String oldName = oldFile.getName();
                int length = name.length();
                FileListAdapter adapter = (FileListAdapter) this.target;
                if (length == 0) {
                    throw new RenameException(adapter.activity.getString(R.string.renameNoNameError));
                }
                if (name.equals(oldName)) {
                    throw new RenameException(adapter.activity.getString(R.string.renameSameNameError));
                }
                if (resolveFile(name).exists()) {
                    throw new RenameException(adapter.activity.getString(R.string.renameAlreadyExistsError));
                }
                if (!oldFile.renameTo(file)) {
                    throw new IOException("Can't rename, unknown file error");
                }
                // Listeners are told of the move first, then the file index entry is moved, and
                // the adapter's file list is cleared and rebuilt.
                UiUtils.onFileRenamed(adapter.registryListener, oldFile, file);
                MyApplication.getInstance().getFileIndex().moveEntry(oldFile, file);
                adapter.files.clear();
                adapter.refresh();
                return;
            }
            default: {
                String parent = entry.file.getParent();
                // On scoped storage, names inside the download directory get the ".plc_" prefix.
                if (StorageSupport.isScopedStorage() && PathUtils.relativePath(new File(parent), new File(Settings.downloadDir())) != null && !name.startsWith(".plc_")) {
                    name = ".plc_".concat(name);
                }
                File file = resolveDir(name);
                File oldFile = entry.file;
                String oldName = oldFile.getName();
                int length = name.length();
                FileListHolder holder = (FileListHolder) this.target;
                if (length == 0) {
                    throw new RenameException(((FileBrowserFragment) holder.owner).context.getString(R.string.renameNoNameError));
                }
                if (name.equals(oldName)) {
                    throw new RenameException(((FileBrowserFragment) holder.owner).context.getString(R.string.renameSameNameError));
                }
                if (resolveDir(name).exists()) {
                    throw new RenameException(((FileBrowserFragment) holder.owner).context.getString(R.string.renameAlreadyExistsError));
                }
                // On API 30 and above, a MediaStore-backed file is renamed by an asynchronous
                // RenameTask. This method then returns without renaming it here, so the index
                // update and reload below do not happen in that case.
                if (Build.VERSION.SDK_INT >= 30 && entry.isMediaStoreFile()) {
                    FileBrowserFragment fragment = (FileBrowserFragment) holder.owner;
                    new RenameTask(fragment, fragment.context, entry, file).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                } else {
                    if (!oldFile.renameTo(file)) {
                        throw new IOException("Can't rename, unknown file error");
                    }
                    // Unlike the type-13 branch, the index entry is moved before the observer is
                    // notified, and the fragment reloads instead of the adapter refreshing.
                    MyApplication.getInstance().getFileIndex().moveEntry(oldFile, file);
                    UiUtils.onFileRenamed(((FileBrowserFragment) holder.owner).renameObserver, oldFile, file);
                    ((FileBrowserFragment) holder.owner).reload();
                }
                return;
            }
        }
    }

    /** Renames the adapter's one selected file (type 13) and hands the new file to the callback. */
    public void rename(String name, RenameCallback callback) throws IOException, RenameException {
        // Takes the first element of selectedFiles; an empty selection makes next() throw
        // NoSuchElementException before any rename.
        File oldFile = ((FileItem) ((FileListAdapter) this.target).selectedFiles.iterator().next()).file;
        renameFile(name, new FileEntry(oldFile));
        // The callback is reached only if renameFile did not throw.
        callback.onRenamed(resolveFile(name));
    }

    /**
     * Sets type 1 and stores the helper that processTree casts target to.
     */
    public MultiDelegate(ProxyHolder document, MediaHelper helper) {
        type = 1;
        this.target = helper;
    }

    /**
     * Builds its own target from the type: type 5 leaves target null, type 20 gets SizedBuffer(8)
     * and any other type gets SizedList(2).
     */
    public MultiDelegate(int type) {
        this.type = type;
        switch (type) {
            case 5:
                return;
            case 20:
                target = new SizedBuffer(8);
                return;
            default:
                target = new SizedList(2);
                return;
        }
    }

    public MultiDelegate(Context context, GestureDetector.OnGestureListener listener) {
        // Type 27 wraps a new DelegateHolder built from the context and gesture listener.
        type = 27;
        target = new DelegateHolder(context, listener);
    }

    public MultiDelegate(ClipData data, int source) {
        // Type 26 holds a ContentInfo builder, which the ContentInfo methods above cast back.
        type = 26;
        target = new ContentInfo.Builder(data, source);
    }


}
