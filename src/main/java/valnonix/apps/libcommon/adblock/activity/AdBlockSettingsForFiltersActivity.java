/*
 * Lists the ad-block filter lists in a vertical RecyclerView, with a separate view for the empty
 * case. The adapter records which filters were changed. On every stop, a non-empty set of changes
 * goes to a background FilterSaveTask.
 */
package valnonix.apps.libcommon.adblock.activity;

import adblockui.FilterListAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ActionRunner;

import common.ObjectPair;

import decoration.ListDivider;

import app.downloader.MediaHelper;

import helpers.ActivityHelper;

import java.util.ArrayList;

import valnonix.apps.avd.R;

import session.SessionHolder;

import tasks.FilterSaveTask;

import ui.BaseActivity;

import app.util.AppUtils;

public class AdBlockSettingsForFiltersActivity extends BaseActivity {
	public static final int FLAG_NONE = 0;


	public RecyclerView filterList;
	public FilterListAdapter adapter;
	public View emptyView;

	/**
	 * Exactly one of the two views is visible: three items show the list and zero show the empty
	 * view.
	 */
	public final void updateEmptyState() {
		filterList.setVisibility(adapter.items.size() > 0 ? View.VISIBLE : View.GONE);
		emptyView.setVisibility(adapter.items.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MediaHelper.setContentViewWithToolbar(this, R.layout.adblock_settings_for_filters_activity);

		adapter = new FilterListAdapter();
		// Fresh and empty on each creation; onStop reads its size to decide whether to save.
		adapter.modifiedFilters = new ArrayList<>();
		adapter.activity = this;
		adapter.items = adapter.loadItems();
		adapter.k(new ActionRunner(this, 1));

		filterList = (RecyclerView)findViewById(R.id.activeFilterList);
		filterList.setAdapter(adapter);
		filterList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
		filterList.g(new ListDivider(
				new SessionHolder(this).getDivider(),
			true));

		emptyView = findViewById(R.id.activeFilterListEmptyView);
		// Runs only after both the list and the empty view are found, because it sets the
		// visibility of each.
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

		ArrayList modified = adapter.modifiedFilters;
		// With no changes nothing is saved, so leaving the screen untouched starts no task.
		if(modified.size() > 0) {
			new ObjectPair(15);
			FilterSaveTask task = new FilterSaveTask(0);
			// The task gets the adapter's own list object, not a copy.
			task.filters = modified;
			task.executeOnExecutor(AppUtils.getExecutor());
		}
	}
}
