// Stand-in for Glide ResourceEncoder.
package encoding;

import java.io.File;

public interface ResourceWriter {
    int getPriority(EncodeOptions options);

    boolean writeGifToFile(Object resource, File file, EncodeOptions options);
}
