// Stand-in for Media3 ParsingLoadable.Parser
package loading;

import android.net.Uri;
import java.io.IOException;

public interface ResponseParser {
    Object openWithHeaders(Uri uri, upstream.SourceStream stream) throws IOException;
}
