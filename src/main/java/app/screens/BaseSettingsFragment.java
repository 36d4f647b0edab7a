package app.screens;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A settings part with a summary line under its content. */
public class BaseSettingsFragment extends Fragment {
    public TextView summaryView;
}
