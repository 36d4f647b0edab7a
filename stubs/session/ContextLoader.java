// Stand-in for Glide's context-based model loader factories.
package session;

import android.content.Context;

public class ContextLoader {
    public ContextLoader(Context context, int kind, boolean flag) {
    }
}
