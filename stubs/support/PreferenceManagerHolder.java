// Stand-in for AndroidX PreferenceManager: inflates preference XML and holds the screen shown.
package support;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceManagerHolder {
    /** The screen shown. */
    public Object screen;

    /** Builds the preference tree of an XML resource; the root is added to root when one is given. */
    public PreferenceScreen inflateFromResource(Context context, int xmlRes, PreferenceScreen root) {
        ArrayDeque<PreferenceGroup> parents = new ArrayDeque<>();
        PreferenceScreen top = null;
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("PreferenceScreen") || parser.getName().equals("PreferenceCategory")) {
                        parents.pop();
                    }
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                Preference p = create(parser.getName(), context, attrs);
                if (top == null) {
                    top = (PreferenceScreen) p;
                } else {
                    parents.peek().children.add(p);
                }
                if (p instanceof PreferenceGroup) {
                    parents.push((PreferenceGroup) p);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad preference XML", e);
        }
        // With a root, the XML's root itself is added under it; AndroidX instead drops the XML
        // root and puts its children in the given root.
        if (root != null) {
            root.children.add(top);
            return root;
        }
        return top;
    }

    static Preference create(String tag, Context context, AttributeSet attrs) {
        switch (tag) {
            case "PreferenceScreen":
                return new PreferenceScreen(context, attrs);
            case "PreferenceCategory":
                return new PreferenceCategory(context, attrs);
            case "ListPreference":
                return new ListPreference(context, attrs);
            case "SwitchPreference":
                return new SwitchPreference(context, attrs);
            case "EditTextPreference":
                return new EditTextPreference(context, attrs);
            // Unknown tags become plain preferences; AndroidX resolves the tag as a class name and
            // fails when none matches.
            default:
                return new Preference(context, attrs);
        }
    }
}
