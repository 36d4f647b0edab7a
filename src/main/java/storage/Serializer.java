package storage;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads one stored item back from a binary store.
 */
public interface Serializer {
    StoredItem deserialize(DataInputStream stream) throws IOException;
}
