// Stand-in for Firebase Remote Config ConfigContainer
package ec;

import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 {
    public JSONObject b = new JSONObject();
    public long f;
    public JSONArray g = new JSONArray();
}
