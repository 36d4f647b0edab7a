package search;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.browser.startpage.UrlSuggestWatcher;
import tabs.WebTab;

/** Turns typed text into search URLs and fetches search suggestions for it. */
public final class SuggestionService {
    /** Where suggestions are asked, before the typed text; a run may point it at another server. */
    public static String suggestUrl = "https://suggestqueries.google.com/complete/search?client=firefox&q=";

    private static SuggestionService instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized SuggestionService getInstance() {
        if (instance == null) {
            instance = new SuggestionService();
        }
        return instance;
    }

    /** The search URL for query, with the engine chosen in the settings. */
    public String buildSearchUrl(String query) {
        return WebTab.engineSearchUrl() + Uri.encode(query);
    }

    /**
     * Fetches suggestions for text off the main thread and hands them to the watcher there; a
     * failed fetch gives an empty list.
     */
    public void fetch(String text, UrlSuggestWatcher watcher) {
        executor.execute(() -> {
            List<String> suggestions = new ArrayList<>();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(suggestUrl + Uri.encode(text)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    JSONArray words = new JSONArray(out.toString("UTF-8")).getJSONArray(1);
                    for (int i = 0; i < words.length(); i++) {
                        suggestions.add(words.getString(i));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                suggestions.clear();
            }
            mainHandler.post(() -> {
                // Only the answer for the text still shown is used.
                if (text.equals(watcher.lastText)) {
                    watcher.showSuggestions(text, suggestions);
                }
            });
        });
    }
}
