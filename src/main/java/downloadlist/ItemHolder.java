package downloadlist;

import android.view.View;

/** Row of the download list that shows a native ad. */
public final class ItemHolder extends n4.ViewHolder {
    public final adbase.AdmobAd content;

    public ItemHolder(View itemView, adbase.AdmobAd content) {
        super(itemView);
        this.content = content;
    }
}
