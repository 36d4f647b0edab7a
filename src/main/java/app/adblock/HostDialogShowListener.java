/*
 * The positive button is looked up in onShow and given this listener, which dismisses the dialog
 * itself only after a host has been handled, so a refused empty name leaves it open with an error.
 * The typed host is normalized and added to the shared whitelist under StorageLocks.LOCK. Only a
 * newly added entry is saved and queued as a change record. The whitelist activity, reached
 * through the host's owner listener, then reloads and redraws its list.
 */
package app.adblock;

import android.content.DialogInterface;
import android.widget.EditText;

import adblockui.HostListAdapter;

import app.settings.ActionClickListener;
import app.storage.StorageLocks;
import app.sync.ChangeRecord;
import app.whitelist.HostWhitelist;
import app.whitelist.WhitelistRegistry;

import com.google.android.material.textfield.TextInputLayout;

import host.StartPageHost;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForWhiteListActivity;

/**
 * Add-host dialog of the whitelist screen: the positive button adds the typed host (an empty one
 * is refused), saves the list and shows it again on the screen that opened the dialog.
 */
public final class HostDialogShowListener implements DialogInterface.OnShowListener {
    public final h.AlertDialog dialog;
    public final EditText hostEdit;
    public final TextInputLayout hostLayout;
    public final StartPageHost host;

    public HostDialogShowListener(h.AlertDialog dialog, EditText hostEdit, TextInputLayout hostLayout, StartPageHost host, int kind) {
        this.dialog = dialog;
        this.hostEdit = hostEdit;
        this.hostLayout = hostLayout;
        this.host = host;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trims and lowercases the input, so "  Example.COM " becomes "example.com" and
            // differences of case or spacing cannot create duplicates.
            String name = hostEdit.getText().toString().trim().toLowerCase(java.util.Locale.ROOT);
            if (name.isEmpty()) {
                hostLayout.setError(dialog.getContext().getString(R.string.adBlockWhiteListHostNameEditTitle));
                return;
            }
            HostWhitelist whitelist = WhitelistRegistry.getWhitelist();
            // The same lock guards the copy that HostListAdapter.loadHosts takes of this set.
            synchronized (StorageLocks.LOCK) {
                // The add returns false for a host already listed, so a duplicate is neither saved
                // nor queued again. The list is still refreshed and the dialog still closes.
                if (whitelist.hosts.add(name)) {
                    whitelist.save();
                    whitelist.changeQueue.enqueue(new ChangeRecord("adblock_whitelist", "hostname", name));
                }
            }
            // Requires the host's owner to be an ActionClickListener whose target is the whitelist
            // activity; any other owner makes these casts throw.
            AdBlockSettingsForWhiteListActivity activity = (AdBlockSettingsForWhiteListActivity) ((ActionClickListener) host.owner).target;
            // Reloads a sorted copy rather than inserting into the shown list, so the new host
            // appears in order.
            activity.adapter.hosts = HostListAdapter.loadHosts();
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyState();
            dialog.dismiss();
        });
    }
}
