/*
 * On confirmation, starts a download of the chosen link's URL through the DownloadTarget held in
 * owner, and does nothing for a null URL. Both owner and items must be set before the positive
 * button is pressed.
 */
package dialogs;

import downloading.DownloadItem;
import downloading.DownloadStarter;

import downloadui.DownloadTarget;

import holders.ValueHolder;

import java.util.List;

import links.LinkItem;

public final class ItemDialogListener extends ItemSelectionListener {

    public ValueHolder owner;

    public List items;

    @Override
    public final void onItemSelected(int selected) {
        final String url = ((LinkItem) items.get(selected)).url;
        final DownloadTarget target = (DownloadTarget) owner.value;

        if (url != null) {
            final DownloadStarter service = (DownloadStarter) target.starter;
            service.start((DownloadItem) target.item, url);
        }
    }
}
