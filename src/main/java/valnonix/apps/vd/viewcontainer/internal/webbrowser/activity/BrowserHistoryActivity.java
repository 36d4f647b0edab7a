/*
 * Shows browser history in a list whose toolbar switches between two modes. In mode 1 the toolbar
 * shows the history actions. Choosing search sets mode 2, and invalidateOptionsMenu makes
 * onCreateOptionsMenu swap the menu for a full-width search field. Back or home in mode 2 empties
 * the search, reloads the adapter and returns to mode 1. updateEmptyState picks between the list
 * and an empty view and chooses the empty view's message from the stored history.
 */
package valnonix.apps.vd.viewcontainer.internal.webbrowser.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ActionRunner;

import com.bumptech.glide.WebHelpers;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import history.HistoryAdapter;
import history.HistoryFilter;

import input.KeyboardUtils;

import java.util.ArrayList;

import valnonix.apps.avd.R;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

import repository.BrowserHistoryRepository;
import repository.Repositories;

import subtitle.CueParser;

import support.ContextHelper;

import sync.Locks;

import text.SearchTextWatcher;

import theme.ThemeUtils;

import ui.CompatActivity;

import views.SessionHolder;

public class BrowserHistoryActivity extends CompatActivity
{
    public static final int DEFAULT_ID = 0;
    public View emptyView;
    public TextView emptyMessage;
    public RecyclerView historyList;
    public HistoryAdapter historyAdapter;
    /**
     * 1 is the normal list with actions and 2 is search; onCreateOptionsMenu and onBackPressed
     * branch on it.
     */
    public int mode = 1;
    public TextInputLayout searchLayout;
    public SessionHolder toolbarLayout;

    public final void updateEmptyState()
    {
        // Exactly one of the list and the empty view is shown.
        this.historyList.setVisibility(this.historyAdapter.size() > 0 ? View.VISIBLE : View.GONE);
        this.emptyView.setVisibility(this.historyAdapter.size() == 0 ? View.VISIBLE : View.GONE);
        BrowserHistoryRepository history = Repositories.getBrowserHistory();
        int messageId;
        // An empty store means there is no history at all. Otherwise the adapter is empty because
        // the search matched nothing. The size is read under Locks.historyLock.
        synchronized (Locks.historyLock)
        {
            // For example, 5 stored entries and a query matching none give an adapter size of 0,
            // so the empty view shows the search-empty message; with 0 stored entries it shows the
            // plain empty message.
            messageId = history.history.entries.size() == 0 ? R.string.browserViewContainerHistoryEmptyMsg : R.string.browserViewContainerHistorySearchEmptyMsg;
        }
        this.emptyMessage.setText(messageId);
    }

    @Override
    public final void onBackPressed()
    {
        // In search mode, back leaves search instead of closing the activity; the text is reset
        // and the adapter reloaded before the menu is rebuilt for mode 1.
        if (this.mode == 2)
        {
            this.mode = 1;
            UrlEdit searchEditText = this.searchLayout.findViewById(R.id.search);
            searchEditText.setTextSilent("");
            this.historyAdapter.reload();
            KeyboardUtils.hide(this.searchLayout);
            // invalidateOptionsMenu reruns onCreateOptionsMenu, which in mode 1 restores the
            // action menu and takes the search field out of the toolbar.
            invalidateOptionsMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_history_activity);
        ViewStub stub = findViewById(R.id.toolbarContainerStub);
        // A ViewStub leaves the hierarchy once it is inflated, so the null check skips inflate
        // when the stub is not there.
        if (stub != null)
        {
            stub.inflate();
        }
        ViewGroup toolbar = findViewById(R.id.toolbarContainer);
        // The toolbar container is wrapped in a SessionHolder kept in toolbarLayout, and its
        // toolbar becomes the support action bar.
        this.setSupportActionBar((MaterialToolbar)(this.toolbarLayout = new SessionHolder(toolbar)).toolbar);
        WebHelpers.c0(this.getSupportActionBar(), true);
        CueParser parser = new CueParser(this);
        HistoryAdapter adapter = new HistoryAdapter();
        adapter.allItems = new ArrayList<>();
        adapter.shownItems = new ArrayList<>();
        adapter.filter = new HistoryFilter(adapter, 0);
        adapter.parser = parser;
        adapter.contextHelper = new ContextHelper(this);
        // Both lists are replaced by the same loaded list, so at start the adapter shows every
        // stored item.
        adapter.shownItems = adapter.allItems = HistoryAdapter.loadItems();
        this.historyAdapter = adapter;
        this.historyAdapter.addListener(new ActionRunner(this, 8));
        this.historyList = findViewById(R.id.historyView);
        this.historyList.setAdapter(this.historyAdapter);
        this.historyList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        this.emptyView = findViewById(R.id.historyEmptyView);
        this.emptyMessage = this.emptyView.findViewById(R.id.historyEmptyViewMsg);
        // Inflating with the toolbar's context gives the search field the toolbar's theme; with a
        // null root it stays detached until mode 2 adds it to the toolbar.
        TextInputLayout searchLayout = (TextInputLayout)LayoutInflater.from(((MaterialToolbar) this.toolbarLayout.toolbar).getContext()).inflate(R.layout.browser_vc_history_edit, null);
        this.searchLayout = searchLayout;
        EditText searchEditText = searchLayout.findViewById(R.id.search);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 5));
        // Runs once after setup so the empty view matches the loaded items.
        this.updateEmptyState();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        if (this.mode == 1)
        {
            this.getMenuInflater().inflate(R.menu.browser_vc_history_actions, menu);
            // Menu items are tinted with colors resolved from theme attributes, one for the
            // toolbar and one for icons.
            int toolbarColor = ThemeUtils.resolveColor(this, "BrowserHistoryActivity", R.attr.libCommonToolbarOnColor);
            ThemeUtils.applyToolbarColor(toolbarColor, menu);
            int iconsColor = ThemeUtils.resolveColor(this, "BrowserHistoryActivity", R.attr.libCommonIconColorOnSurface);
            ThemeUtils.applyIconColor(iconsColor, menu);
            SessionHolder toolbarLayout = this.toolbarLayout;
            TextInputLayout searchLayout = this.searchLayout;
            ((MaterialToolbar) toolbarLayout.toolbar).removeView(searchLayout);
            toolbarLayout.customViews.remove(searchLayout);
        }
        else
        {
            menu.clear();
            // Mode 2: the search field spans the toolbar.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The end margin comes from a dimension resource and is truncated to whole pixels by
            // the cast.
            int marginEnd = (int)this.getResources().getDimension(R.dimen.toolbarCustomViewElementSpacingHorizontal);
            params.setMarginEnd(marginEnd);
            this.toolbarLayout.addCustomView(this.searchLayout, params);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The home button acts like back, so in search mode it also leaves search first.
        if (item.getItemId() == android.R.id.home)
        {
            this.onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.search)
        {
            this.mode = 2;
            this.invalidateOptionsMenu();
            return true;
        }
        if (item.getItemId() == R.id.clear)
        {
            // Clearing the store and then reloading the adapter empties the list.
            Repositories.getBrowserHistory().clear();
            this.historyAdapter.reload();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
