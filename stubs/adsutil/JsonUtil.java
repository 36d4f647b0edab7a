// Stand-in for the Google Mobile Ads JSON helper: writes a map's entries as names and string values.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonUtil {
    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            writer.name(String.valueOf(e.getKey())).value(String.valueOf(e.getValue()));
        }
    }
}
