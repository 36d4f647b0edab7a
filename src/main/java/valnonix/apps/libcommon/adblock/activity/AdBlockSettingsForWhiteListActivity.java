/*
 * Lets the user view and edit the ad-block white list of hosts. The adapter's current and original
 * host lists both start from one loaded list. On stop, the activity compares the two lists. It
 * then broadcasts one ADBLOCK_WHITE_LIST_MODIFIED_MSG intent for each host that was added or
 * removed.
 */
package valnonix.apps.libcommon.adblock.activity;

import adblockui.HostListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ActionRunner;

import messaging.Broadcaster;

import app.downloader.MediaHelper;

import helpers.ActivityHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import valnonix.apps.avd.R;

import app.settings.ActionClickListener;

import ui.BaseActivity;

public class AdBlockSettingsForWhiteListActivity extends BaseActivity {
	public static final int FLAG_NONE = 0;


	public RecyclerView hostList;
	public HostListAdapter adapter;
	public View emptyView;

	/**
	 * One view is visible at a time: any host shows the list, and none shows the empty view.
	 */
	public final void updateEmptyState() {
		hostList.setVisibility(adapter.hosts.size() > 0 ? View.VISIBLE : View.GONE);
		emptyView.setVisibility(adapter.hosts.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MediaHelper.setContentViewWithToolbar(this, R.layout.adblock_settings_for_whitelist_activity);

		// Action code 11 tells the shared ActionClickListener type which button it serves.
		findViewById(R.id.addButton).setOnClickListener(new ActionClickListener(this, 11));

		adapter = new HostListAdapter();
		adapter.hosts = adapter.originalHosts = HostListAdapter.loadHosts();
		adapter.k(new ActionRunner(this, 2));

		hostList = (RecyclerView)findViewById(R.id.hostList);
		hostList.setAdapter(adapter);
		hostList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

		emptyView = findViewById(R.id.hostListEmptyView);
		updateEmptyState();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		ActivityHelper.onActivityDestroyed(this);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if(MediaHelper.handleHomeOption(this, item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onStop() {
		super.onStop();

		// Copying into sets collapses duplicate hostnames before the difference is taken.
		Set<String> original = new HashSet<>(adapter.originalHosts);
		Set<String> current = new HashSet<>(adapter.hosts);

		// hosts that were removed or added since the list was loaded
		Set<String> removed;
		if(original instanceof TreeSet) {
			removed = new TreeSet<>(original);
		} else {
			removed = new HashSet<>(original);
		}
		// removed is original minus current, and added is current minus original. Example:
		// original {a, b} and current {b, c} give removed {a}, added {c} and modified {a, c}.
		removed.removeAll(current);
		Set<String> added;
		if(current instanceof TreeSet) {
			added = new TreeSet<>(current);
		} else {
			added = new HashSet<>(current);
		}
		added.removeAll(original);
		Set<String> modified;
		if(removed instanceof TreeSet) {
			modified = new TreeSet<>(removed);
		} else {
			modified = new HashSet<>(removed);
		}
		modified.addAll(added);

		// HashSet order is unspecified, so the order of the broadcasts is not fixed; each host
		// changed either way gets exactly one message.
		for(String hostname : new ArrayList<>(modified)) {
			Broadcaster.send(new Intent("ADBLOCK_WHITE_LIST_MODIFIED_MSG").putExtra("ADBLOCK_WHITE_LIST_MODIFIED_MSG_HOSTNAME_PARAM", hostname));
		}
	}
}
