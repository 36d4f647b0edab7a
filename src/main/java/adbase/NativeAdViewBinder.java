package adbase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import valnonix.apps.avd.R;

/**
 * Finds the views of a native ad layout that the ad's assets go in.
 */
public class NativeAdViewBinder {
    public ImageView icon;
    public TextView headline;
    public TextView body;

    public void bind(View view) {
        icon = view.findViewById(R.id.adIcon);
        headline = view.findViewById(R.id.adHeadline);
        body = view.findViewById(R.id.adBody);
    }
}
