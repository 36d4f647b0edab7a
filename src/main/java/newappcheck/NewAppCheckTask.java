package newappcheck;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the new-app address for the store address of a new app and keeps it under
 * NEW_APP_URL_KEY. Without an address, or on any failure, nothing is kept.
 */
public final class NewAppCheckTask extends AsyncTask<Void, Void, String> {
    public final int kind;
    public SharedPreferences preferences;
    public String url;

    public NewAppCheckTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected String doInBackground(Void... params) {
        if (url == null) return null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line = in.readLine();
                return line != null && line.trim().startsWith("http") ? line.trim() : null;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String newAppUrl) {
        if (newAppUrl != null) preferences.edit().putString("NEW_APP_URL_KEY", newAppUrl).apply();
    }
}
