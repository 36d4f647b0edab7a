// Stand-in for Firebase Remote Config ConfigContainer
package ec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject values = new JSONObject();
    public long f;
    public JSONArray rollouts = new JSONArray();
}
