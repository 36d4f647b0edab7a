/*
 * Shows the download list screen. M0 inflates the layout, builds a DownloadListAdapter over the
 * repository's downloads sorted with SortComparator(8), and wires up the message banner, error
 * banner and free-space indicator. While the fragment is started, its kind 0 AppEventReceiver
 * listens for seven download actions and rebuilds the list on each one; onStop unregisters it.
 * onResume refreshes the free-space view and the battery banner. onDestroy destroys item content
 * and removes the adapter's state listener from BannerRegistry.
 */
package app.core2;

import app.bookmark.ActionRunner;
import session.FreeSpaceIndicator;
import session.SortComparator;
import app.session.HideDrawerTask;
import app.settings.ActionClickListener;

import divider.SessionHolder;
import banner.BannerRegistry;
import common.DefaultsHolder;
import decoration.DividerDecoration;
import downloadlist.DownloadListAdapter;
import downloadlist.ItemHolder;
import downloadlist.StateListener;
import repository.DownloadRepository;
import selection.DownloadSelection;
import tracking.Tracker;
import ui.UiUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ContainerFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import valnonix.apps.avd.R;

public final class DownloadsFragment extends ContainerFragment {
    /**
     * The banners, free-space view and adapter are created in M0. onResume, onDestroy and the kind
     * 0 receiver use them, so M0 must run first.
     */
    public BannerMessageController messageBanner;
    public ErrorMessageController errorBanner;
    public FreeSpaceIndicator emptySpaceView;
    public View rootView;
    public RecyclerView downloadList;
    public DownloadListAdapter adapter;
    public View emptyView;
    /**
     * Kind 0 sends broadcasts to the download-list branch with this fragment as payload.
     */
    public final AppEventReceiver eventReceiver = new AppEventReceiver(this, 0);
    public final Handler handler = new Handler(UiUtils.getMainLooper());
    /**
     * Posted on each onStart and removed on onStop.
     */
    public final HideDrawerTask refreshTask = new HideDrawerTask(this, 28);
    /**
     * Either 1000 or 100, depending on total RAM. For example, a device with 2 GiB has totalMem
     * 2147483648, which is above 1073741824, so the value is 100.
     */
    public final long memoryThreshold;

    public DownloadsFragment() {
        // Uses the static DefaultsHolder.context, which must already be set when the fragment is
        // constructed.
        ActivityManager activityManager = (ActivityManager) DefaultsHolder.context.getSystemService("activity");
        DefaultsHolder.context.getResources();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Devices with at most 1 GiB of RAM get the larger value
        this.memoryThreshold = memoryInfo.totalMem <= 1073741824L ? 1000L : 100L;
    }

    @Override // com.google.android.gms.internal.ads.ContainerFragment
    public final View M0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.download_vc, viewGroup, false);
        this.rootView = inflate;
        // The adapter's caches are created here, and its list is filled the same way the kind 0
        // receiver refills it.
        DownloadListAdapter listAdapter = new DownloadListAdapter();
        listAdapter.itemViews = new HashMap(8);
        listAdapter.holders = new HashSet(4);
        new DownloadSelection(2);
        ArrayList downloads = DownloadRepository.getInstance().getDownloads();
        Collections.sort(downloads, new SortComparator(8));
        listAdapter.items = downloads;
        listAdapter.stateListener = new StateListener(listAdapter, 0);
        // initialState is captured only after items and stateListener are set.
        listAdapter.initialState = listAdapter.currentState();
        // Paired with the removal from BannerRegistry.data in onDestroy.
        BannerRegistry.getInstance().register(listAdapter.stateListener);
        this.adapter = listAdapter;

        listAdapter.setActionListener(new ActionRunner(this, 4));
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.downloadList);
        this.downloadList = recyclerView;
        recyclerView.setAdapter(this.adapter);
        RecyclerView list = this.downloadList;
        f();
        list.setLayoutManager(new LinearLayoutManager(1));

        RecyclerView dividerTarget = this.downloadList;
        Context dividerContext = f();
        // The divider drawable gets start and end insets from the download item dimensions and is
        // wrapped in a DividerDecoration for the list.
        SessionHolder session = new SessionHolder(dividerContext);
        session.setStartInsetRes(R.dimen.downloadVcItemDividerStart);
        session.setEndInsetRes(R.dimen.downloadVcItemDividerEnd);
        InsetDrawable divider = session.build();
        dividerTarget.g(new DividerDecoration(divider, true));

        this.emptyView = inflate.findViewById(R.id.downloadEmptyView);

        View messageContainer = this.rootView;
        FrameLayout frameLayout = (FrameLayout) messageContainer.findViewById(R.id.messageContainer);
        // The banner is created in mode 0. The one-argument constructor leaves its listeners and
        // context null, and w() casts them, so they are assigned right after.
        BannerMessageController messageController = new BannerMessageController(frameLayout);
        messageController.listener = new MessageActionListener(messageController, 0);
        messageController.owner = new MessageActionListener(messageController, 1);
        messageController.context = frameLayout.getContext();
        this.messageBanner = messageController;

        FrameLayout errorFrameLayout = (FrameLayout) messageContainer.findViewById(R.id.errorMessageContainer);
        // ErrorActionListener maps actions 0, 1 and 2 to opening SettingsActivity, opening the
        // system settings, and turning off the connection-lost message.
        ErrorMessageController errorController = new ErrorMessageController(errorFrameLayout);
        errorController.retryListener = new ErrorActionListener(errorController, 0);
        errorController.settingsListener = new ErrorActionListener(errorController, 1);
        errorController.noneListener = new ErrorActionListener(errorController, 2);
        errorController.context = errorFrameLayout.getContext();
        this.errorBanner = errorController;

        FreeSpaceIndicator spaceController = new FreeSpaceIndicator();
        View spaceView = messageContainer.findViewById(R.id.emptySpaceContainer);
        spaceController.container = spaceView;
        TextView amountView = (TextView) spaceView.findViewById(R.id.emptySpaceAmount);
        spaceController.amountView = amountView;
        spaceController.defaultTextColor = amountView.getTextColors().getDefaultColor();
        this.emptySpaceView = spaceController;

        FloatingActionButton addButton = (FloatingActionButton) messageContainer.findViewById(R.id.downloadAddButton);
        addButton.setImageResource(R.drawable.ic_download_black_24dp);
        addButton.setOnClickListener(new ActionClickListener(this, 15));
        return this.rootView;
    }

    @Override // com.google.android.gms.internal.ads.ContainerFragment
    public final View n0() {
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Each holder's content is destroyed, then the state listener is taken out of the
        // registry's data list, so the singleton no longer references this adapter.
        super.onDestroy();
        DownloadListAdapter listAdapter = this.adapter;
        Iterator it = listAdapter.holders.iterator();
        while (it.hasNext()) {
            ((ItemHolder) it.next()).content.destroy();
        }
        BannerRegistry registry = BannerRegistry.getInstance();
        StateListener listener = listAdapter.stateListener;
        ((ArrayList) registry.data).remove(listener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rechecked on every resume, so a battery-optimization exemption granted in the system
        // settings hides the banner on return.
        this.emptySpaceView.update();

        this.messageBanner.w();

        Tracker.logScreen("downloads");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // If refreshTask is still queued when the fragment stops, onStop removes it.
        this.handler.post(this.refreshTask);

        AppEventReceiver receiver = this.eventReceiver;
        // One receiver is registered with a separate filter per action, and onStop unregisters it
        // with a single call.
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_START_RESP"));
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_RESTART_RESP"));
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_REMOVE_RESP"));
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_PAUSE_RESP"));
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_RESUME_RESP"));
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_FINISH_RESP"));
        UiUtils.registerReceiver(receiver, new IntentFilter("DOWNLOAD_FINISHED_IND"));

        // Even with a zero delay, the action waits for a later main-loop message, so it runs after
        // onStart returns.
        new Handler(UiUtils.getMainLooper()).postDelayed(new androidx.activity.DeferredAction(this, 25), 0L);

        d().setTitle(R.string.downloadViewContainerTitle);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.handler.removeCallbacks(this.refreshTask);
        UiUtils.unregisterReceiver(this.eventReceiver);
    }
}
