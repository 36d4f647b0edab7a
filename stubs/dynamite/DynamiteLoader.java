// Stand-in for Play services' DynamiteModule: no module is installed, so loading always fails.
package dynamite;

import android.content.Context;

public class DynamiteLoader {
    public static final Object DEFAULT_POLICY = new Object();

    public static DynamiteLoader load(Context context, Object policy, String moduleId) throws Exception {
        throw new Exception("No module " + moduleId);
    }
}
