/*
 * Handles clicks on the bookmark panel's buttons, chosen by action: 0 toggles the bookmark for the
 * current page and refreshes the add/remove button, 1 flips the list adapter between modes, and
 * any other action opens a sync dialog. BookmarkPanel binds 0 to the add/remove button, 1 to the
 * reorder button and 2 to the synchronize button. createRequestInfo builds a picker request for
 * choosing a bookmark file, with the given filter and FileChosenHandler.
 */
package app.bookmark;

import android.content.Context;
import android.view.View;

import binding.DialogBinder;
import dialogs.AlertDialogBuilder;
import dialogs.DismissListener;
import app.media.support.FilePickerBuilder;
import app.work.TaggedHolder;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import app.adblock.AdblockRequestHandler;
import settings.AppSettings;
import sync.SyncDialogAdapter;

public final class BookmarkClickListener implements View.OnClickListener {
    public final int action;
    public final BookmarkPanel panel;

    public BookmarkClickListener(BookmarkPanel panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BookmarkPanel panel = this.panel;
                helpers.ViewHelper.toggleBookmark(panel.adapter.shortcutHolder);
                // Without this refresh, the button would keep the icon and tint of the state
                // before the toggle.
                panel.updateForCurrentPage();
                return;
            }
            case 1: {
                BookmarksAdapter adapter = this.panel.adapter;
                // Example: mode 2 becomes 1, and mode 1 (or any other value) becomes 2.
                adapter.setMode(adapter.mode == 2 ? 1 : 2);
                return;
            }
            default: {
                Context context = view.getContext();
                // The holder, tagged 19 around this listener, becomes the binder's callback, and
                // the binder handles taps on rows of the sync list.
                TaggedHolder holder = new TaggedHolder(this, 19);
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.setTitle(R.string.browserViewContainerBookmarkSyncDialogTitle);
                SyncDialogAdapter dialogAdapter = new SyncDialogAdapter();
                dialogAdapter.context = context;
                DialogBinder binder = new DialogBinder(1);
                binder.callback = holder;
                builder.setAdapter(dialogAdapter, binder);
                builder.setNegativeButton(R.string.browserViewContainerBookmarkSyncDialogNegativeButton, new DismissListener(0));
                builder.create().show();
                return;
            }
        }
    }

    /**
     * Builds a single-selection picker that shows hidden entries and starts in the app's default
     * directory. The request is returned without being launched, so the caller must start it.
     */
    public FilePickerBuilder createRequestInfo(BookmarkFileFilter filter, FileChosenHandler handler) {
        MasterActivity activity = this.panel.activity;
        FilePickerBuilder builder = new FilePickerBuilder();
        builder.showHidden = true;
        builder.directoriesOnly = false;
        builder.multiSelect = false;
        builder.host = activity;
        builder.initialDirectory = AppSettings.getDefaultDirectory();
        builder.showHidden = true;
        builder.directoriesOnly = false;
        builder.filenameFilter = filter;
        builder.sanitizer = new AdblockRequestHandler(22);
        builder.listener = handler;
        return builder;
    }
}
