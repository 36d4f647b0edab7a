// Stand-in for AndroidX PreferenceScreen: the root of preference XML, or a nested screen that opens when tapped.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import prefs.PreferenceScreenHost;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        if (mContext instanceof PreferenceScreenHost) {
            ((PreferenceScreenHost) mContext).showPreferenceScreen(this);
        }
    }
}
