package files;

import android.view.View;

/** Row of a file list that shows a native ad. */
public final class AdItemHolder extends n4.ViewHolder {
    public final adbase.AdmobAd adView;

    public AdItemHolder(View itemView, adbase.AdmobAd adView) {
        super(itemView);
        this.adView = adView;
    }
}
