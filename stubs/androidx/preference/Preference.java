// Stand-in for AndroidX Preference: one settings row (title, summary) read from preference XML; its value lives in the default preferences file.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import f4.OnPreferenceChangeListener;
import f4.OnPreferenceClickListener;

public class Preference {
    static final String NS = "http://schemas.android.com/apk/res/android";

    /** The context (the hosting activity). */
    public final Context mContext;
    /** The key its value is stored under. */
    public final String mKey;
    public CharSequence title;
    public CharSequence summary;
    public final String defaultValue;
    /** Key of the switch that must be on for this row to be enabled, or null. */
    public final String dependency;
    public boolean visible = true;
    /** Change listener: may refuse a new value. */
    public OnPreferenceChangeListener mOnChangeListener;
    /** Click listener. */
    public OnPreferenceClickListener mOnClickListener;
    /** Told when what the row shows changes. */
    public Runnable changeListener;

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        mKey = attrs.getAttributeValue(NS, "key");
        title = text(attrs, "title");
        summary = text(attrs, "summary");
        defaultValue = attrs.getAttributeValue(NS, "defaultValue");
        dependency = attrs.getAttributeValue(NS, "dependency");
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("isPreferenceVisible")) {
                visible = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    final CharSequence text(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? mContext.getText(res) : attrs.getAttributeValue(NS, name);
    }

    public final SharedPreferences prefs() {
        return defaults.DefaultsHolder.preferences;
    }

    public final boolean isEnabled() {
        return dependency == null || prefs().getBoolean(dependency, false);
    }

    /** Sets the summary. */
    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    /** Shows or hides the row. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChanged();
    }

    /** A tap on the row: the preference's own action, then the click listener. */
    public void performClick(View view) {
        onClick();
        if (mOnClickListener != null) {
            mOnClickListener.e(this);
        }
    }

    protected void onClick() {
    }

    /** Stores a new value unless the change listener refuses it. */
    protected final void persist(Object value) {
        if (mOnChangeListener != null && !mOnChangeListener.c(this, value)) {
            return;
        }
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(mKey, (Boolean) value);
        } else {
            editor.putString(mKey, String.valueOf(value));
        }
        editor.apply();
        notifyChanged();
    }

    final void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    /** The row: title and summary. */
    public View createView() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setMinimumHeight(pad * 3);
        TextView titleView = new TextView(mContext);
        titleView.setTextSize(16);
        titleView.setText(title);
        row.addView(titleView);
        if (summary != null && summary.length() > 0) {
            TextView summaryView = new TextView(mContext);
            summaryView.setText(summary);
            row.addView(summaryView);
        }
        return row;
    }
}
