// Stand-in for AndroidX ContentInfoCompat.BuilderCompat.
package viewsupport;

import android.net.Uri;
import android.os.Bundle;

/**
 * Lacks setClip and setFlags, which AndroidX BuilderCompat also declares.
 */
public interface ContentPayloadBuilder {
    ContentPayload build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setSource(int source);
}
