package links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens store links in the store app, or the store's web page when no store app is there. */
public final class MarketLinks {
    public static void openMarketOrSite(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (url.startsWith("market://")) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/" + url.substring(9)));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }
}
