// Stand-in for a serializer interface: reads back what was written.
package serial;

import java.io.DataInputStream;
import java.io.IOException;

public interface Serializer {
    Item readFromStream(DataInputStream in) throws IOException;
}
