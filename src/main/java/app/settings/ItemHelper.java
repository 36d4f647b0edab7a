/*
 * Gives two kinds of owner one API for showing a summary text and getting a Context, and builds a
 * one-entry list from the current label and session. The owner is either a Preference (kind 0) or
 * a SummaryFragment (kind 1). Each method casts owner according to kind, so the two must match
 * before setSummary or getContext2 is called.
 */
package app.settings;

import android.content.Context;

import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.SettingValues;

import app.dialog.ItemEntry;
import app.main.SummaryFragment;
import app.prefs.Prefs;
import app.prompt.PromptDialog;
import app.screens.BaseSettingsFragment;
import app.search.SessionData;

import java.util.ArrayList;
import java.util.List;

public final class ItemHelper {
    /**
     * Must be a Preference when kind is 0 and a SummaryFragment otherwise. The SessionData
     * constructors leave it null, so the caller must set it.
     */
    public Object owner;
    public int kind;
    public PromptDialog dialog;
    public final SessionData host;
    public String label;
    public final String sessionId;

    public ItemHelper(SessionData host) {
        this(host, (byte) 0);
        kind = 0;
    }

    public ItemHelper(SessionData host, byte ignored) {
        this.host = host;
        // Each helper gets a new session id once at construction. The same id is reused by every
        // buildItems call.
        this.sessionId = Prefs.newSessionId();
    }

    public final void setSummary(String str) {
        switch (kind) {
            case 0:
                ((Preference) owner).setSummary(str);
                return;
            default:
                // Any non-zero kind sets the text on the fragment's summary view and makes that
                // view visible (0 is VISIBLE).
                BaseSettingsFragment updateToLastCheckedTooltip = (SummaryFragment) owner;
                updateToLastCheckedTooltip.summaryView.setText(str);
                updateToLastCheckedTooltip.summaryView.setVisibility(0);
                return;
        }
    }

    public ItemHelper(SummaryFragment updateToLastCheckedTooltip) {
        // Reuses the fragment's SessionData, creating one and storing it back in the fragment when
        // it is null.
        this(updateToLastCheckedTooltip.sessionData != null ? updateToLastCheckedTooltip.sessionData : (updateToLastCheckedTooltip.sessionData = new SessionData(updateToLastCheckedTooltip.requireActivity())), (byte) 0);
        kind = 1;
        owner = updateToLastCheckedTooltip;
    }

    public final Context getContext2() {
        switch (kind) {
            case 0:
                return ((Preference) owner).mContext;
            default:
                return ((SummaryFragment) owner).getContext();
        }
    }

    /**
     * Returns a single ItemEntry carrying the session id, the current label, which may still be
     * null, and the flag from Prefs.
     */
    public final List buildItems() {
        String str = this.label;
        boolean h = Prefs.getFlag();
        ItemEntry files = new ItemEntry();
        files.id = this.sessionId;
        files.label = str;
        files.flag = h;
        Object[] entries = {files};
        ArrayList list = new ArrayList<>(1);
        Object first = entries[0];
        return SettingValues.addReadOnly(first, list, first, list);
    }
}
