// A task posted to the main thread: kind picks what it does with its target when it runs.
package androidx.activity;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // The bookmarks changed: rebuild the shown list.
                app.bookmark.BookmarksAdapter adapter = (app.bookmark.BookmarksAdapter) target;
                adapter.items = adapter.getUnselectedItems();
                adapter.notifyDataSetChanged();
                return;
            }
            case 13: {
                // The bookmarks changed: refresh the panel's button and empty state.
                app.bookmark.BookmarkPanel panel = (app.bookmark.BookmarkPanel) target;
                panel.updateEmptyState();
                panel.updateForCurrentPage();
                return;
            }
            case 25: {
                // Downloads screen after start: banners and list follow the current downloads.
                app.core2.DownloadsFragment fragment = (app.core2.DownloadsFragment) target;
                fragment.errorBanner.w();
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 26:
                ((app.core2.FileViewContainerFragment) target).refreshCurrentList();
                return;
            case 27:
                ((app.core2.FileViewFragment) target).refreshAdapter();
                return;
            case 10: {
                // Main screen a second after start: the new-app notice, once for a found app.
                app.main.MainScreenLifecycle lifecycle = (app.main.MainScreenLifecycle) target;
                newappnotice.NewAppNotifier notifier = new newappnotice.NewAppNotifier();
                notifier.ensurePrefs();
                if (notifier.getNewAppUrl().isEmpty() || notifier.prefs.getBoolean("NEW_APP_NOTICE_SHOWN_KEY", false)) return;
                notifier.prefs.edit().putBoolean("NEW_APP_NOTICE_SHOWN_KEY", true).apply();
                new android.app.AlertDialog.Builder((android.app.Activity) lifecycle.host.getChildFragmentManager())
                        .setTitle(valnonix.apps.avd.R.string.newAppNoticeTitle)
                        .setMessage(valnonix.apps.avd.R.string.newAppNoticeSummary)
                        .setPositiveButton(valnonix.apps.avd.R.string.newAppNoticeOpenButton, new app.main.DialogClickListener(lifecycle, 0, notifier))
                        .setNegativeButton(valnonix.apps.avd.R.string.closeButton, null).show();
                return;
            }
            case 11:
                // Policy accepted: the main screen takes the policy screen's place.
                ((app.main.ConsentSettingsFragment) target).showMainScreen();
                return;
            case 24:
                ((banner.BannerRegistry) target).initializeAds();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
