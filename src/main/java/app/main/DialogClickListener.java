/*
 * Routes a dialog button click by an action code to one of four handlers. Each case casts the
 * untyped target and argument to the types that case expects, so the code and the two objects must
 * be created together. A mismatch fails with ClassCastException at click time, not at
 * construction. The button index is ignored.
 */
package app.main;

import android.content.DialogInterface;

import app.settings.ActionClickListener;

import model.AdblockSubscription;

import filepicker.CreateFileClickListener;

import links.LinkOpener;

import valnonix.apps.avd.R;

import newappnotice.NewAppNotifier;

import popup.PopupWindowRequest;

import adblockui.FilterListAdapter;

import shortcuts.ShortcutHolder;

import utils.AndroidUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Its type depends on action: MainScreenLifecycle (0), PopupWindowRequest (1),
     * ActionClickListener (2) or CreateFileClickListener (others).
     */
    public final Object target;
    /**
     * For codes 1 and 3+ it is a String, for 0 a NewAppNotifier and for 2 an AdblockSubscription.
     */
    public final Object argument;
    public final int action;

    public DialogClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface d, int i) {
        switch (action) {
            case 0:
                // The URL comes from the notifier's stored preferences and is "" if none was
                // saved.
                LinkOpener.openUrl(((MainScreenLifecycle) target).host.getChildFragmentManager(),
                        ((NewAppNotifier) argument).getNewAppUrl());
                return;
            case 1:
                PopupWindowRequest authorizationRequestLoader = (PopupWindowRequest) target;
                ShortcutHolder shortcutHolder = authorizationRequestLoader.shortcutHolder;
                // The same URL opens in incognito or in normal mode, matching the holder's current
                // mode. The toast is shown either way.
                if (shortcutHolder.isIncognito()) {
                    shortcutHolder.openIncognito((String) argument);
                } else {
                    shortcutHolder.open((String) argument);
                }
                AndroidUtils.showToast(authorizationRequestLoader.context, R.string.browserViewContainerPopUpWindowOpened);
                return;
            case 2:
                ActionClickListener refreshInfoOperation = (ActionClickListener) target;
                FilterListAdapter source = (FilterListAdapter) refreshInfoOperation.target;
                // The subscription is recorded as modified, then the item list is rebuilt and the
                // adapter refreshed so the change shows at once.
                source.modifiedFilters.add((AdblockSubscription) argument);
                source.items = source.loadItems();
                source.notifyDataSetChanged();
                return;
            default:
                ((CreateFileClickListener) target).createFile((String) argument);
                break;
        }
    }
}
