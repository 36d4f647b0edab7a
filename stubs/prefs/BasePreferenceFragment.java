// Stand-in for AndroidX PreferenceFragmentCompat: lists the visible preferences of its screen; a tap runs the preference.
package prefs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import support.PreferenceManagerHolder;

public abstract class BasePreferenceFragment extends Fragment {
    public PreferenceManagerHolder preferenceManager;
    LinearLayout list;

    /** Builds the screen; rootKey names a nested screen, or is null for the whole XML. */
    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManagerHolder();
        Bundle args = getArguments();
        onCreatePreferences(args == null ? null : args.getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT"));
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        preferenceManager.screen = screen;
        render();
    }

    /**
     * Rows go into a plain vertical LinearLayout inside a ScrollView, where
     * PreferenceFragmentCompat uses a RecyclerView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        render();
        return scroll;
    }

    /**
     * Each change removes and rebuilds every row, where PreferenceFragmentCompat updates its
     * adapter instead.
     */
    void render() {
        if (list != null && preferenceManager.screen != null) {
            list.removeAllViews();
            addRows((PreferenceGroup) preferenceManager.screen);
        }
    }

    void addRows(PreferenceGroup group) {
        for (Preference p : group.children) {
            p.changeListener = this::render;
            if (!p.visible) {
                continue;
            }
            if (p instanceof PreferenceCategory) {
                TextView header = new TextView(requireContext());
                header.setText(p.title);
                header.setPadding(list.getPaddingLeft() + 48, 32, 0, 8);
                list.addView(header);
                addRows((PreferenceGroup) p);
                continue;
            }
            View row = p.createView();
            if (p.isEnabled()) {
                row.setOnClickListener(p::performClick);
            } else {
                row.setAlpha(0.4f);
            }
            list.addView(row);
        }
    }
}
