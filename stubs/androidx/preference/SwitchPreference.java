// Stand-in for AndroidX SwitchPreference: an on/off setting shown with a switch; a tap toggles it.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

public class SwitchPreference extends Preference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the preferences on each call, unlike AndroidX, which returns a cached checked field.
     */
    public boolean isChecked() {
        return prefs().getBoolean(mKey, Boolean.parseBoolean(defaultValue));
    }

    @Override
    protected void onClick() {
        persist(!isChecked());
    }

    @Override
    public View createView() {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.addView(super.createView(), new LinearLayout.LayoutParams(0, -2, 1f));
        Switch toggle = new Switch(mContext);
        toggle.setChecked(isChecked());
        toggle.setClickable(false);
        row.addView(toggle);
        return row;
    }
}
