/*
 * A link span that opens its URL like a plain URLSpan, then records in PreferenceStore which of
 * its promoted links was clicked, chosen by mode.
 */
package dialogs;

import android.text.style.URLSpan;
import android.view.View;

import store.PreferenceStore;

public final class MarketingLinkSpan extends URLSpan {

    public static final int MODE_PRO = 1, MODE_STREAM = 0, MODE_FIRST = 2;

    public final int mode;

    public MarketingLinkSpan(final String url, int mode) {
        super(url);
        this.mode = mode;
    }

    @Override
    public final void onClick(final View view) {
        // The cases use literal values: 0 is MODE_STREAM and 1 is MODE_PRO, while MODE_FIRST or
        // any other value takes the default branch.
        switch (mode) {
            case 0: {
                // The URL is opened before the choice is stored.
                super.onClick(view);

                PreferenceStore.put(
                        "in_house_marketing_dialog",
                        "stream_recorder"
                );

                break;
            }
            case 1: {
                super.onClick(view);

                PreferenceStore.put(
                        "in_house_marketing_dialog",
                        "video_downloader_pro"
                );

                break;
            }

            default: {
                super.onClick(view);

                PreferenceStore.put(
                        "in_house_marketing_dialog",
                        "video_downloader"
                );
            }
        }
    }
}
