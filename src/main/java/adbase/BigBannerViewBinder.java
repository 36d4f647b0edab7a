package adbase;

import android.view.View;
import android.view.ViewGroup;

import valnonix.apps.avd.R;

/**
 * Also finds the media frame of the big banner.
 */
public final class BigBannerViewBinder extends NativeAdViewBinder {
    public ViewGroup media;

    @Override
    public void bind(View view) {
        super.bind(view);
        media = view.findViewById(R.id.adContainerAdFrame);
    }
}
