package readers;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.media.support.CompositeCallbacks;
import storage.Serializer;

/**
 * The readers of the ad-block filter store: rules for entries and exceptions, rule groups for
 * extras, and plain string lists.
 */
public final class ItemReaders {
    public static final Serializer entryReader = new CompositeCallbacks(CompositeCallbacks.defaultKind);
    public static final Serializer exceptionReader = entryReader;
    public static final Serializer extraReader = new CompositeCallbacks(23);

    /** Reads an int count and that many UTF strings. */
    public static List readList(DataInputStream stream) throws IOException {
        int count = stream.readInt();
        List<String> list = new ArrayList<>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            list.add(stream.readUTF());
        }
        return list;
    }
}
