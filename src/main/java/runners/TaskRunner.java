/*
 * Fetches a filter list off the main thread with the HTTP connection builder, reads the whole body
 * and decodes it as UTF-8. The text then goes to the FilterTask on the main thread. A status other
 * than 200, or any exception, gives null, and the task is then not called.
 */
package runners;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import http.ConnectionBuilder;
import http.Request;
import http.Response;
import jobs.FilterTask;
import transport.HttpConnectionBuilder;

/** Downloads a filter list and hands its text to the task; a failed download is logged. */
public final class TaskRunner extends AsyncTask<Void, Void, String> {
    public final String url;
    public final FilterTask task;

    public TaskRunner(String url, FilterTask task) {
        this.url = url;
        this.task = task;
    }

    @Override
    protected String doInBackground(Void... params) {
        ConnectionBuilder builder = new HttpConnectionBuilder();
        builder.setRequest(new Request(url, new HashMap<>()));
        Response response = null;
        try {
            response = builder.open();
            response.connect();
            // A non-200 status returns null before the body is read; the finally block still
            // closes the response.
            if (response.getStatusCode() != 200) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = response.takeBody()) {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            logging.Logger.logError(e);
            return null;
        } finally {
            if (response != null) response.close();
        }
    }

    @Override
    protected void onPostExecute(String text) {
        if (text != null) task.onResult(text);
    }
}
