/*
 * Fetches the site root's /favicon.ico for a page address on a background thread and decodes it.
 * On the main thread, a decoded bitmap goes to the callback together with the original page URL.
 */
package favicon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import model.IconSource;

/**
 * Loads a site's favicon in the background and hands it to the callback; nothing is handed over
 * when the icon cannot be loaded.
 */
public class FaviconLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final String url;
    final FaviconCallback callback;

    public FaviconLoadTask(String url, FaviconCallback callback, Object unused) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            Uri page = Uri.parse(url);
            HttpURLConnection connection = (HttpURLConnection) new URL(page.getScheme() + "://" + page.getEncodedAuthority() + "/favicon.ico").openConnection();
            // Ten-second connect and read limits stop a slow host from holding the task
            // indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null for data that isn't an image, and onPostExecute then
                // drops it.
                return BitmapFactory.decodeStream(in);
            } finally {
                // The connection is disconnected whether decoding succeeds or throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, such as a bad address, an HTTP error status or a timeout, becomes null
            // instead of an exception.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            callback.putBitmapInCache(url, bitmap, IconSource.FAVICON);
        }
    }
}
