/*
 * Builds and manages the bookmark list shown in the activity's end drawer. On its first call,
 * showBookmarks inflates the layout and creates the adapter, registering it with the bookmark
 * manager. It then sets up the list, its divider, drag reordering and the three buttons. Every
 * call refreshes the empty state and the add/remove button, then installs the root view in the end
 * drawer. Bookmark changes reach the panel as a listener and, once the view exists, are posted to
 * the main thread. updateAddRemoveButton looks up the page URL in the store under the bookmarks
 * lock to pick the icon, tint and enabled state.
 */
package app.bookmark;

import android.content.res.ColorStateList;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import defaults.DefaultsHolder;
import bookmarkstore.BookmarkManager;
import store.BookmarkStore;
import decorations.DividerDecoration;
import drawables.SessionHolder;
import app.core.EventDispatcher;
import helpers.ViewHelper;
import listeners.BookmarkStateListener;
import locks.Locks;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import n4.ItemTouchHelper;
import pages.ShortcutHolder;
import theming.KeyboardUtils;
import ui.MainThreadExecutor;

public final class BookmarkPanel implements BookmarkStateListener {
    public static final int DEFAULT_MODE = 0;
    public BookmarksAdapter adapter;
    public MasterActivity activity;
    public DrawerListenerAdapter closeDrawerListener;
    public ImageButton addRemoveButton;
    /**
     * Ensures the panel is added to the bookmark manager's listeners only once.
     */
    public boolean bookmarksInitialized = false;
    /**
     * Must be set before showBookmarks, because updateForCurrentPage reads its URL on every call.
     */
    public ShortcutHolder page;
    /**
     * Removed from the activity by DrawerListenerAdapter once the drawer's first slide has built
     * the view.
     */
    public DrawerListenerAdapter openDrawerListener;
    public ImageButton reorderButton;
    public ItemTouchHelper reorderHelper;
    public View rootView;
    public RecyclerView bookmarkList;
    public View emptyView;

    @Override
    public final void onBookmarksChanged() {
        // Before the view exists there is nothing to refresh, so changes are ignored.
        if (isViewCreated()) {
            MainThreadExecutor.post(new androidx.activity.DeferredAction(this, 13));
        }
    }

    public final void showBookmarks() {
        boolean created = isViewCreated();
        MasterActivity activity = this.activity;
        // Views are built only while rootView is null; later calls reuse them and only refresh and
        // reinstall.
        if (!created) {
            if (!this.bookmarksInitialized) {
                BookmarkManager.getInstance().addListener(this);
                this.bookmarksInitialized = true;
            }
            this.rootView = LayoutInflater.from(activity).inflate(R.layout.browser_vc_bookmarks, null);
            this.emptyView = this.rootView.findViewById(R.id.browserBookmarkListEmptyView);
            View root = this.rootView;
            EventDispatcher dispatcher = new EventDispatcher(this, 18);
            BookmarksAdapter newAdapter = new BookmarksAdapter();
            newAdapter.excludedItems = new ArrayList<>(16);
            newAdapter.holder = new MultiPurposeHolder(newAdapter, 0);
            newAdapter.mode = 1;
            newAdapter.activity = activity;
            newAdapter.rootView = root;
            newAdapter.shortcutHolder = this.page;
            newAdapter.binding = dispatcher;
            newAdapter.items = newAdapter.getUnselectedItems();
            // The adapter is registered too, so both the panel and the adapter hear bookmark
            // changes.
            BookmarkManager.getInstance().addListener(newAdapter);
            this.adapter = newAdapter;
            // ActionRunner kind 0 calls back into updateEmptyState when it runs.
            newAdapter.k(new ActionRunner(this, 0));
            this.bookmarkList = (RecyclerView) this.rootView.findViewById(R.id.browserBookmarkList);
            this.bookmarkList.setAdapter(this.adapter);
            this.bookmarkList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            RecyclerView list = this.bookmarkList;
            SessionHolder dividerBuilder = new SessionHolder(activity);
            // The divider is inset at the start and end by the two dimension resources.
            dividerBuilder.setInsetStart(R.dimen.browserBookmarkListDividerStart);
            dividerBuilder.setInsetEnd(R.dimen.browserBookmarkListDividerEnd);
            InsetDrawable divider = dividerBuilder.build();
            list.g(new DividerDecoration(divider, false));
            TouchCallbackFactory callback = new TouchCallbackFactory(0);
            this.reorderHelper = new ItemTouchHelper(callback);
            this.reorderHelper.attachToRecyclerView(this.bookmarkList);
            this.reorderButton = (ImageButton) this.rootView.findViewById(R.id.browserBookmarkReorderModeButton);
            this.reorderButton.setOnClickListener(new BookmarkClickListener(this, 1));
            this.addRemoveButton = (ImageButton) this.rootView.findViewById(R.id.browserBookmarkAddRemoveButton);
            this.addRemoveButton.setOnClickListener(new BookmarkClickListener(this, 0));
            this.rootView.findViewById(R.id.browserBookmarkSynchronizeButton).setOnClickListener(new BookmarkClickListener(this, 2));
            activity.unlockEndDrawer();
        }
        // Runs on every call, so a reused view still shows the current empty state and button
        // state.
        updateEmptyState();
        updateForCurrentPage();
        // Earlier children of the end drawer container are removed before the root view is
        // installed.
        activity.endDrawerContainer.removeAllViews();
        activity.setEndDrawerView(this.rootView);
    }

    /**
     * Precondition: showBookmarks has built the views, since bookmarkList and emptyView are read
     * here.
     */
    public final void updateEmptyState() {
        // The list and the empty view always get opposite visibility.
        this.bookmarkList.setVisibility(this.adapter.items.size() > 0 ? View.VISIBLE : View.GONE);
        this.emptyView.setVisibility(this.adapter.items.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public final void updateForCurrentPage() {
        updateAddRemoveButton(this.page.getUrl());
    }

    public final void updateAddRemoveButton(String url) {
        BookmarkStore store = BookmarkManager.getInstance();
        boolean bookmarked;
        // The lookup runs under Locks.BOOKMARKS, so it is serialized with other code holding the
        // same lock.
        synchronized (Locks.BOOKMARKS) {
            bookmarked = store.index.find(url) != null;
        }
        this.addRemoveButton.setImageResource(bookmarked ? R.drawable.ic_remove_bookmark_black_24dp : R.drawable.ic_add_bookmark_black_24dp);
        ImageButton button = this.addRemoveButton;
        // Bookmarked: remove icon tinted colorSecondary. Not bookmarked: add icon tinted with the
        // icon-on-background color.
        if (bookmarked) {
            ViewHelper.setImageTint(button, ColorStateList.valueOf(KeyboardUtils.getThemeColor(button, R.attr.colorSecondary)));
        } else {
            ViewHelper.setImageTint(button, ColorStateList.valueOf(KeyboardUtils.getThemeColor(button, R.attr.libCommonIconColorOnBackground)));
        }
        // A blank page disables the button and dims it to the alpha read from disabledColorAlpha;
        // any other page gets full opacity 1.0.
        boolean enabled = !this.page.isBlankPage();
        float alpha;
        if (enabled) {
            alpha = 1.0f;
        } else {
            TypedValue value = new TypedValue();
            DefaultsHolder.context.getResources().getValue(R.dimen.disabledColorAlpha, value, true);
            alpha = value.getFloat();
        }
        button.setAlpha(alpha);
        button.setEnabled(enabled);
    }

    /**
     * Nothing shown resets rootView, so once the view is built this stays true.
     */
    public final boolean isViewCreated() {
        return this.rootView != null;
    }
}
