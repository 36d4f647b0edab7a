package io;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

import storage.Serializer;

/**
 * Reads a stored list: an int count, then that many items read by the given serializer.
 */
public final class ListReader {
    public static ArrayList readAll(DataInputStream stream, Serializer reader) throws IOException {
        int count = stream.readInt();
        ArrayList items = new ArrayList(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            items.add(reader.deserialize(stream));
        }
        return items;
    }
}
