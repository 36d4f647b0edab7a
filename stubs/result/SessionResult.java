// Stand-in for a library session result.
package result;

import config.SessionConfig;
import state.SessionData;

public class SessionResult {
    public final SessionConfig config;
    public final SessionData data;

    public SessionResult(SessionConfig config, SessionData data) {
        this.config = config;
        this.data = data;
    }
}
