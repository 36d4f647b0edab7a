/*
 * Runs one of several small UI refresh actions, chosen by an integer kind and applied to a target
 * object, so one class serves as many different callbacks. run() casts the target to the type its
 * kind expects and refreshes empty-state views for the bookmark, ad-block, file picker, downloads,
 * file view and browser history screens, or works on a RecyclerView for kind 7. The item-range
 * callbacks act only for kind 7: they add an entry to the view's pending list and call
 * scheduleLayout when that list becomes non-empty. Kind and target are fixed at construction.
 */
package app.bookmark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import downloadlist.DownloadListAdapter;
import filepicker.FileListAdapter;
import filepicker.FilePickerDialogFragment;
import app.core2.DownloadsFragment;
import app.core2.FileViewContainerFragment;
import app.core2.FileViewFragment;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForFiltersActivity;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForWhiteListActivity;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.BrowserHistoryActivity;

import t0.e0_2;

public final class ActionRunner {
    /**
     * Selects the branch in every method; kinds without a case fall to each method's default.
     */
    public final int kind;
    /**
     * Cast to a different type for each kind, so a target of the wrong type throws
     * ClassCastException when the method runs.
     */
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BookmarkPanel) target).updateEmptyState();
                return;
            case 1: {
                ((AdBlockSettingsForFiltersActivity) target).updateEmptyState();
                return;
            }
            case 2: {
                ((AdBlockSettingsForWhiteListActivity) target).updateEmptyState();
                return;
            }
            case 3: {
                // Refreshes the empty state first, then sets the header to the current folder's
                // path in display form.
                FilePickerDialogFragment fragment = (FilePickerDialogFragment) target;
                fragment.updateEmptyState();
                TextView pathView = fragment.emptyMessageHeader;
                FileListAdapter adapter = fragment.getCurrentAdapter();
                pathView.setText(storage.PreferenceStore.toDisplayPath(adapter.currentPath));
                return;
            }
            case 4: {
                // The list is shown only when the source has items. The status view is shown when
                // the source is empty and hidden when it has items. Example: count 3 gives list
                // visible, status gone. Count 0 gives list gone, status visible.
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                View list = downloadsFragment.downloadList;
                int count = downloadsFragment.adapter.source.getCount();
                int statusVisibility = View.VISIBLE;
                int listVisibility;
                // Example: count 0 sends the list to GONE, because the source count checked again
                // inside is also 0.
                if (count <= 0) {
                    DownloadListAdapter adapter = downloadsFragment.adapter;
                    if (!adapter.query.isEmpty() || adapter.source.getCount() <= 0) {
                        listVisibility = View.GONE;
                    } else {
                        listVisibility = View.VISIBLE;
                    }
                } else {
                    listVisibility = View.VISIBLE;
                }
                list.setVisibility(listVisibility);
                View emptyView = downloadsFragment.emptyView;
                // Status stays VISIBLE only when the count is 0; any positive count hides it.
                if (downloadsFragment.adapter.source.getCount() != 0) {
                    DownloadListAdapter adapter = downloadsFragment.adapter;
                    if (!adapter.query.isEmpty() || adapter.source.getCount() > 0) {
                        statusVisibility = View.GONE;
                    }
                }
                emptyView.setVisibility(statusVisibility);
                return;
            }
            case 5: {
                FileViewContainerFragment containerFragment = (FileViewContainerFragment) target;
                // The empty state is refreshed only while a list is shown, but the header is
                // always reset to the current folder's title.
                if (containerFragment.recyclerViews.size() > 0) {
                    containerFragment.updateEmptyState();
                }
                containerFragment.emptyHeaderText.setText(containerFragment.getCurrentAdapter().title);
                return;
            }
            case 6: {
                FileViewFragment fileViewFragment = (FileViewFragment) target;
                // With no list shown, neither the empty state nor the header text is touched.
                if (fileViewFragment.listStack.size() > 0) {
                    fileViewFragment.updateEmptyState();
                    fileViewFragment.emptyMessageHeader.setText(fileViewFragment.getCurrentAdapter().displayPath);
                }
                return;
            }
            case 7: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                recyclerView.B0.f = true;
                recyclerView.W(true);
                if (!recyclerView.y.k()) {
                    recyclerView.requestLayout();
                }
                return;
            }
            // Kind 8 or higher and negative kinds all land here, so the target must then be a
            // BrowserHistoryActivity.
            default: {
                ((BrowserHistoryActivity) target).updateEmptyState();
                return;
            }
        }
    }

    /**
     * Kind 7 only: records an insertion of itemCount items from positionStart, with payload, in
     * the pending list held by the view's helper.
     */
    public void onItemRangeInserted(int positionStart, int itemCount, Object payload) {
        switch (this.kind) {
            case 7: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 helper = recyclerView.y;
                // A count of zero or less adds nothing; the i(null) call above has already run.
                if (itemCount < 1) {
                    return;
                }
                ArrayList pending = (ArrayList) helper.c;
                pending.add(helper.m(payload, 4, positionStart, itemCount));
                // Flag 4 is ORed into helper.a whenever an insertion entry is added.
                helper.a |= 4;
                // Only the entry that makes the list non-empty schedules a layout; later entries
                // join the same list without another request.
                if (pending.size() == 1) {
                    scheduleLayout();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Does nothing for any kind, as does onItemRangeMoved.
     */
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {}

    public void onItemRangeRemoved(int from, int to) {
        switch (this.kind) {
            case 7: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.i(null);
                com.google.android.material.datepicker.c_2 helper = recyclerView.y;
                // Equal arguments add nothing to the pending list; otherwise an entry of type 8 is
                // added and flag 8 is set.
                if (from != to) {
                    ArrayList pending = (ArrayList) helper.c;
                    pending.add(helper.m(null, 8, from, to));
                    helper.a |= 8;
                    if (pending.size() == 1) {
                        scheduleLayout();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    public final void onItemRangeMoved(int from, int to) {}

    /**
     * Casts target to RecyclerView unconditionally, so it is only valid for kind 7.
     */
    public void scheduleLayout() {
        // When the static flag and both instance flags are set, the view goes to e0_2.m with its C
        // field; otherwise U is set and a normal layout is requested.
        if (RecyclerView.X0) {
            RecyclerView recyclerView = (RecyclerView) this.target;
            if (recyclerView.N && recyclerView.M) {
                e0_2.m(recyclerView, ((RecyclerView) this.target).C);
                return;
            }
        }
        ((RecyclerView) this.target).U = true;
        ((RecyclerView) this.target).requestLayout();
    }
}
