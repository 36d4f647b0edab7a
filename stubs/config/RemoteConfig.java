// Stand-in for Firebase Remote Config: no server is reached; a run writes the fetched values as a JSON
// object to remote_config.json in the app's files, and each key missing there gives its default.
package config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valnonix.apps.vd.application.MyApplication;

/** Remote config: the values in remote_config.json, else the defaults. */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final long interstitialIntervalDefault = 60;
    public static final long interstitialIntervalMin = 30;
    /** Default values by key. */
    public static final Map<String, Object> values = new HashMap<>();

    static {
        values.put("ads_browser_native_banner_layers", Arrays.asList("BrowserNativeBanner_AdMobLayer1", "BrowserNativeBanner_AdMob"));
        values.put("show_ad_on_not_supported_site_visit_attempt", Boolean.TRUE);
        values.put("ads_interstitial_interval", interstitialIntervalDefault);
    }

    /** The value of key in remote_config.json in the app's files; null when the file or the key is missing. */
    static Object fetched(String key) {
        File file = new File(MyApplication.getInstance().getFilesDir(), "remote_config.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).opt(key);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        Object value = fetched(key);
        return Boolean.TRUE.equals(value != null ? value : values.get(key));
    }

    public static List<String> getStringList(String key) {
        Object value = fetched(key);
        if (value instanceof JSONArray) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(((JSONArray) value).optString(i));
            }
            return list;
        }
        value = values.get(key);
        return value instanceof List ? (List<String>) value : Collections.emptyList();
    }

    /** The fetched value of key, else its value in source, else defaultValue; never below min. */
    public static long getLong(String key, Map<String, Object> source, long defaultValue, long min) {
        Object value = fetched(key);
        if (value == null) value = source.get(key);
        return Math.max(min, value instanceof Number ? ((Number) value).longValue() : defaultValue);
    }
}
