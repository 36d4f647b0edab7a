/*
 * Runs downloads as a started service whose work happens on a single DownloadThread built in
 * onCreate. onCreate wires that thread to a persistence manager, a notifier and two job-info
 * objects that own the connectivity, charging and battery receivers, then registers those
 * receivers and starts the thread. onStartCommand puts the service in the foreground and hands
 * each start intent to the thread through its queue, so callers reach it only by intents.
 * onDestroy stops the thread, announces any scheduled job as finished and unregisters the
 * receivers it registered.
 */
package valnonix.apps.vd.downloadmanager.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.app.ServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.bridge.MultiTypeHolder;
import app.core.EventDispatcher;
import app.core2.AppBroadcastReceiver;
import app.core2.AppEventReceiver;
import app.core2.MultiReceiver;
import app.core2.ValueHolder;
import app.download.DownloadThread;
import app.download.PersistenceManager;
import app.downloader2.DownloadHelper;
import app.session.ContextAction;
import app.session.DownloadUtil;

import com.google.android.gms.internal.ads.DownloadJobInfo;

import component.ComponentLauncher;

import config.BoundaryFactory;

import defaults.DefaultsHolder;

import errors.ErrorReporter;

import foreground.ForegroundNotifications;

import functions.IndexedFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

import banner.BannerRegistry;

import net.ConnectivityUtil;

import notification.NotificationFactory;

import core.ProxyHolder;

import repository.Repositories;

import state.TabState;

import subtitle.CueParser;

import util.AppUtils;

import views.SessionHolder;

public class DownloadService extends Service
{
    public static final int DEFAULT_ID = 0;
    /**
     * Created and started in onCreate; onStartCommand and onDestroy both read it, so both rely on
     * onCreate having run.
     */
    public DownloadThread downloadThread;
    /**
     * Latest startId passed to onStartCommand, written while holding the service's own monitor.
     */
    public Integer startId;

    /**
     * Queries the downloads repository with an IndexedFunction and returns the list it yields as a
     * raw ArrayList.
     */
    public static ArrayList getDownloads()
    {
        ArrayList result = Repositories.downloads().query(new IndexedFunction(23));
        return result;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        PersistenceManager persiMng = new PersistenceManager(this);
        DownloadThread thread = new DownloadThread("DownloadServiceThread");
        // The maps start with capacity 4, and the queue is a no-argument LinkedBlockingQueue
        // bounded only by Integer.MAX_VALUE, so putting intents on it in onStartCommand does not
        // wait for room in practice.
        thread.downloads = new HashMap(4);
        thread.workers = new HashMap(4);
        thread.queue = new LinkedBlockingQueue();
        // Records the interrupt status of the not-yet-started thread, which is false for a freshly
        // created Thread.
        thread.wasInterrupted = thread.isInterrupted();
        thread.persistenceManager = persiMng;
        thread.helper = new DownloadHelper(8);
        DownloadJobInfo downJobInfo = new DownloadJobInfo();
        downJobInfo.launcher = new ComponentLauncher(DownloadService.class);
        downJobInfo.helper = new DownloadHelper(8);
        BannerRegistry connMonitor = new BannerRegistry();
        CueParser connMonitor_provider = new CueParser(4);
        connMonitor.data = connMonitor_provider;
        connMonitor.connectedType1 = connMonitor_provider.isNetworkTypeConnected(1);
        connMonitor.connectedType0 = connMonitor_provider.isNetworkTypeConnected(0);
        downJobInfo.networkMonitor = connMonitor;
        // -1 marks that no scheduled job is held; onDestroy only broadcasts
        // DOWNLOAD_JOB_FINISHED_IND when this value has changed.
        downJobInfo.jobId = -1;
        // The same receiver object is stored on downJobInfo so that onDestroy can find it again
        // for unregisterReceiver.
        AppEventReceiver connectRcvr = new AppEventReceiver(downJobInfo, 5);
        downJobInfo.receiver = connectRcvr;
        downJobInfo.context = this;
        ValueHolder jobSchdlr = new ValueHolder(4, false);
        // Looks up the AlarmManager system service by name and keeps it in the holder given to the
        // job info.
        jobSchdlr.value = (AlarmManager)getSystemService("alarm");
        downJobInfo.jobScheduler = jobSchdlr;
        thread.downloadJobInfo = downJobInfo;
        com.google.android.material.datepicker.c_2 chrgngJobInfo = new com.google.android.material.datepicker.c_2();
        chrgngJobInfo.c = new ComponentLauncher(DownloadService.class);
        chrgngJobInfo.d = new DownloadHelper(8);
        // Starts at -1 like jobId above; onDestroy reads it back and broadcasts a finished job
        // only when it differs from -1.
        chrgngJobInfo.a = -1;
        MultiReceiver battryRcvr = new MultiReceiver(chrgngJobInfo, 4);
        chrgngJobInfo.e = battryRcvr;
        AppBroadcastReceiver chargingRcvr = new AppBroadcastReceiver(chrgngJobInfo, 4);
        chrgngJobInfo.f = chargingRcvr;
        // The service itself is stored here, and onDestroy casts it back to Context to unregister
        // the charging and battery receivers.
        chrgngJobInfo.b = this;
        thread.chargingJobInfo = chrgngJobInfo;
        MultiTypeHolder downJobState = new MultiTypeHolder(26, false);
        downJobState.target = new ComponentLauncher(DownloadService.class);
        thread.jobState = downJobState;
        TabState uiNoti = new TabState(26, false);
        SessionHolder sessionHolder = new SessionHolder(14);
        // The notifier's initial text is the downloadPending string resource.
        sessionHolder.text = BoundaryFactory.getString(R.string.downloadPending);
        uiNoti.session = sessionHolder;
        uiNoti.notificationFactory = new NotificationFactory(0);
        uiNoti.proxyHolder = new ProxyHolder(22, false);
        MyApplication app = MyApplication.getInstance();
        ConnectivityUtil connUtil = new ConnectivityUtil(app);
        EventDispatcher po = new EventDispatcher(uiNoti, 28);
        DownloadUtil downUtil = new DownloadUtil();
        downUtil.connectivity = connUtil;
        downUtil.dispatcher = po;
        Application app2 = DefaultsHolder.application;
        downUtil.contextAction = new ContextAction(app2, 2);
        downUtil.active = false;
        ValueHolder repo = new ValueHolder(8, false);
        repo.value = downUtil;
        uiNoti.repository = repo;
        thread.notifier = uiNoti;
        ContextAction lifecycle = new ContextAction(2);
        lifecycle.context = getApplicationContext();
        thread.contextAction = lifecycle;
        // Receivers are registered per API level here, and onDestroy repeats the same checks,
        // because unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        if (Build.VERSION.SDK_INT >= 24)
        {
            registerReceiver(connectRcvr, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        if (Build.VERSION.SDK_INT >= 26)
        {
            registerReceiver(chargingRcvr, new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED"));
            registerReceiver(chargingRcvr, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"));
        }
        // The battery receiver is registered on every API level, so onDestroy unregisters it
        // without a version check.
        registerReceiver(battryRcvr, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // The field is set before start, so onStartCommand, which runs after onCreate, finds the
        // running thread.
        this.downloadThread = thread;
        thread.start();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        DownloadThread dthread = this.downloadThread;
        try
        {
            // Waits at most JOIN_TIMEOUT for the thread to end; an InterruptedException during the
            // wait is swallowed so that the cleanup below still runs.
            dthread.interrupt();
            dthread.join(DownloadThread.JOIN_TIMEOUT);
        }
        catch (InterruptedException ex) {}
        DownloadJobInfo downJobInfo = dthread.downloadJobInfo;
        int jobId = downJobInfo.jobId;
        // A job id other than -1 is reported once through a local broadcast and then reset to -1,
        // so a repeated pass would send nothing.
        if (jobId != -1)
        {
            Intent intent = new Intent("DOWNLOAD_JOB_FINISHED_IND");
            intent.putExtra("SCHEDULED_JOB_ID_PARAM", jobId);
            AppUtils.sendLocalBroadcast(intent);
            downJobInfo.jobId = -1;
        }
        if (Build.VERSION.SDK_INT >= 24)
        {
            AppEventReceiver connectRcvr = (AppEventReceiver)downJobInfo.receiver;
            ((Context)downJobInfo.context).unregisterReceiver(connectRcvr);
        }
        com.google.android.material.datepicker.c_2 chargingJobInfo = dthread.chargingJobInfo;
        int jobId2 = chargingJobInfo.a;
        if (jobId2 != -1)
        {
            Intent intent = new Intent("DOWNLOAD_JOB_FINISHED_IND");
            intent.putExtra("SCHEDULED_JOB_ID_PARAM", jobId2);
            AppUtils.sendLocalBroadcast(intent);
            chargingJobInfo.a = -1;
        }
        // The context stored in onCreate is the service, so both unregister calls target the
        // registrations made there.
        Context context = (Context)chargingJobInfo.b;
        if (Build.VERSION.SDK_INT >= 26)
        {
            AppBroadcastReceiver chargingRcvr = (AppBroadcastReceiver)chargingJobInfo.f;
            context.unregisterReceiver(chargingRcvr);
        }
        MultiReceiver battryRcvr = (MultiReceiver)chargingJobInfo.e;
        context.unregisterReceiver(battryRcvr);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            try
            {
                // From API 23 the service is promoted to the foreground with notification id 500
                // before any command is handled.
                startForeground(500, ForegroundNotifications.create());
            }
            catch (RuntimeException ex)
            {
                // Only a ServiceStartNotAllowedException on API 31 or later is handled; any other
                // RuntimeException is rethrown and the command is not processed.
                if (Build.VERSION.SDK_INT >= 31 &&
                        ex instanceof ServiceStartNotAllowedException)
                {
                    // The foreground start was refused; remember the problem and don't ask to be restarted.
                    ErrorReporter.report(ex);
                    ex.getMessage();
                    BoundaryFactory.ensureInitialized();
                    BoundaryFactory.preferences.putBoolean("hadBackgroundDownloadBatteryOptimizationProblem", true);
                    return Service.START_NOT_STICKY;
                }
                else
                {
                    throw ex;
                }
            }
        }
        // Synchronized on the service, so any reader that also locks on it sees the latest id.
        synchronized (this)
        {
            this.startId = startId;
        }
        // A null intent comes from the system recreating the service after START_STICKY; the
        // service then launches itself with DOWNLOAD_SERVICE_RESTART_INTERNAL_IND so that a
        // request still follows.
        if (intent == null)
        {
            ComponentLauncher launcher = new ComponentLauncher(this.getClass());
            launcher.launch(new Intent("DOWNLOAD_SERVICE_RESTART_INTERNAL_IND", null, (MyApplication) launcher.context, launcher.componentClass));
        }
        else
        {
            DownloadThread dthread = this.downloadThread;
            try
            {
                // Hands the intent to the download thread; if the put is interrupted, the intent
                // is dropped without a report.
                dthread.queue.put(intent);
            }
            catch (InterruptedException ex) {}
        }
        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return Service.START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        // Binding is not offered; all communication goes through start intents.
        return null;
    }
}
