package filters;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

/** Named values saved with a subscription: a count, then key and value pairs. */
public final class Extras {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public static Extras readFrom(DataInputStream in) throws IOException {
        Extras extras = new Extras();
        for (int i = in.readInt(); i > 0; i--) {
            extras.values.put(in.readUTF(), in.readUTF());
        }
        return extras;
    }
}
