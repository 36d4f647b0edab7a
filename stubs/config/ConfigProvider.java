// Stand-in for the Crashlytics settings JSON transform.
package config;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.AppContext;

public interface ConfigProvider {
    /** Implemented by the settings parser; the other method by the default-settings provider. */
    default ReportSettings parseSettings(AppContext appContext, JSONObject data) throws JSONException {
        throw new UnsupportedOperationException();
    }

    default Config parseConfig(jobs.TimeSource timeSource, JSONObject data) {
        throw new UnsupportedOperationException();
    }
}
