// Stand-in for Mobile Ads flag values: every flag reads its default.
package flags;

import com.google.android.gms.internal.ads.AdFlag;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map values = new HashMap() {
        @Override
        public Object get(Object flag) {
            return ((AdFlag) flag).defaultValue;
        }
    };
}
