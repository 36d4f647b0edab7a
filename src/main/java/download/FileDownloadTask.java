/*
 * Fetches a URL's body on the AsyncTask background thread, collects it in memory and decodes it as
 * UTF-8. Back on the main thread, non-null text is passed to the receiver's c method. Any
 * IOException, including one thrown by getInputStream for an HTTP error status, is logged and
 * turned into null.
 */
package download;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ie.TextReceiver;

/**
 * Downloads a text file in the background and hands its content to the callback; a failed
 * download is logged and the callback is not told.
 */
public class FileDownloadTask extends AsyncTask<Void, Void, String> {
    private final String url;
    private final TextReceiver callback;

    public FileDownloadTask(String url, TextReceiver callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows up to 15 seconds to connect and 30 seconds per read before the wait fails
            // with an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The whole body stays in memory, read in 8 KB chunks until read returns -1.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Runs after the stream has been closed, whether reading succeeded or threw.
                connection.disconnect();
            }
        } catch (IOException e) {
            android.util.Log.w("FileDownloadTask", "Download failed: " + url, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String text) {
        // Null means the download failed and was already logged, so the receiver is not called.
        if (text != null) {
            callback.c(text);
        }
    }
}
