/*
 * Runs the download service's work on a single thread. run first loads the saved downloads, then
 * polls the intent queue once a second. Each intent is handled in turn, and an idle poll refreshes
 * the progress notification. Within this class, the maps are used only from run and the methods it
 * calls. Helper threads report back through the controller, which enqueues an internal indication
 * for this thread to handle. start, startQueued and finishJobsWhenIdle together cap how many jobs
 * run, promote queued tasks when a slot frees, and release held scheduled jobs once nothing runs.
 * Every field must be set before the thread starts.
 */
package app.download;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import android.database.Cursor;

import app.core.Broadcasts;
import app.download2.DownloadJob;
import app.download2.DownloadTask;
import app.downloader2.DownloadHelper;
import app.session.ContextAction;
import connection.ConnectionLimiter;
import errors.ErrorReporter;
import http.Request;
import info.DownloadInfo;
import store.ServiceLocator;

/**
 * Takes DownloadService's intents one at a time: requests DOWNLOAD_START_REQ (URL_PARAM, optional
 * FILE_PATH_PARAM), DOWNLOAD_PAUSE_REQ, _RESUME_REQ, _RESTART_REQ and _REMOVE_REQ (DOWNLOAD_ID_PARAM),
 * each answered with the matching *_RESP local broadcast carrying DOWNLOAD_ID_PARAM and
 * RESPONSE_STATUS_PARAM (OK, FAILED, NOT_SUPPORTED), and indications (*_IND); a finished download
 * is announced with DOWNLOAD_FINISHED_IND. downloads holds every known task by id, workers the
 * running jobs.
 */
public final class DownloadThread extends Thread implements DownloadController.Listener {
    public static final long JOIN_TIMEOUT = 5000L;
    public HashMap downloads;
    public HashMap workers;
    /**
     * Intents to handle. The service and onDownloadStopped add to it; only run takes from it.
     */
    public LinkedBlockingQueue queue;
    public boolean wasInterrupted;
    public PersistenceManager persistenceManager;
    public DownloadHelper helper;
    /**
     * jobId holds the connectivity job being served, or -1 when none is held. finishJobsWhenIdle
     * reports the job finished and resets it.
     */
    public com.google.android.gms.internal.ads.DownloadJobInfo downloadJobInfo;
    public com.google.android.material.datepicker.c_2 chargingJobInfo;
    public app.bridge.MultiTypeHolder jobState;
    public state.TabState notifier;
    public ContextAction contextAction;
    private final DownloadController controller = new DownloadController(this);
    /**
     * True while the last notification update was made with jobs running. This lets one more
     * update follow after the jobs end, after which idle polls stop touching the notification.
     */
    private boolean progressShown;

    public DownloadThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        load();
        while (!isInterrupted()) {
            Intent intent;
            try {
                // The one-second timeout produces idle passes that refresh the notification and
                // recheck the interrupt flag.
                intent = (Intent) queue.poll(1, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt during poll clears the thread's interrupt flag, so the loop must
                // break here rather than rely on its own test.
                break;
            }
            if (intent == null) {
                showProgress();
                continue;
            }
            try {
                handle(intent);
            } catch (RuntimeException e) {
                ErrorReporter.report(e);
            }
        }
        // On exit, each running job is stopped with code 1001, one of the codes resumeInterrupted
        // restarts.
        for (Object job : new ArrayList(workers.values())) {
            ((DownloadJob) job).stop(1001, 1);
        }
    }

    /** Puts the running downloads' progress in the service's notification (500), and clears it once they end. */
    private void showProgress() {
        if (workers.isEmpty() && !progressShown) return;
        // Example: when the last job ends, this is set to false and the notification is posted
        // once more; later idle polls then return early.
        progressShown = !workers.isEmpty();
        ((android.app.NotificationManager) contextAction.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .notify(500, foreground.ForegroundNotifications.create());
    }

    /** Reads the saved downloads; those that were running when the process ended are stopped, to be resumed. */
    private void load() {
        // Rows come in id order, so the repository list is filled in ascending id.
        try (Cursor c = persistenceManager.getReadableDatabase().rawQuery(
                "SELECT id, request, path, downloaded, size, state, errorCode, startTime, endTime FROM downloads ORDER BY id", null)) {
            while (c.moveToNext()) {
                DownloadTask task = newTask(c.getLong(0), c.getString(1), c.getString(2));
                task.offset = c.getLong(3);
                task.contentLength = c.getLong(4);
                task.state = c.getInt(5);
                task.errorCode = c.getInt(6);
                // A saved state 1 means the process ended mid-download. It is loaded as state 2
                // with code 1001, a combination resumeInterrupted restarts once the network
                // allows.
                if (task.state == 1) {
                    task.state = 2;
                    task.errorCode = 1001;
                }
                task.startTime = c.getLong(7);
                task.endTime = c.getLong(8);
                downloads.put(task.downloadId, task);
                register(task, true);
            }
        }
    }

    /** Adds the task to, or removes it from, the list the screens read. */
    private static void register(DownloadTask task, boolean add) {
        repository.DownloadRepository repo = repository.DownloadRepository.getInstance();
        synchronized (repo) {
            if (add) repo.items.add(task);
            else repo.items.remove(task);
        }
    }

    private static DownloadTask newTask(long id, String url, String path) {
        DownloadTask task = new DownloadTask();
        task.downloadId = id;
        // Both ids get the same value; downloads and workers are keyed by downloadId.
        task.id = id;
        task.request = new Request(url, new HashMap<>());
        task.filePath = path;
        task.workers = new ArrayList();
        task.connectionLimiter = new ConnectionLimiter();
        return task;
    }

    /**
     * The URL's file name in the download folder; an HLS playlist gets a name without
     * extension, as its segments go in a folder of that name.
     */
    private static String defaultPath(String url) {
        String name = android.net.Uri.parse(url).getLastPathSegment();
        // A URL with no path segment, such as a bare host, falls back to the name "download".
        if (name == null || name.isEmpty()) name = "download";
        // Only the last dot is cut: "index.m3u8" becomes "index" and "a.b.mpd" becomes "a.b".
        if (name.endsWith(".m3u8") || name.endsWith(".mpd")) name = name.substring(0, name.lastIndexOf('.'));
        return new File(settings.AppSettings.getDownloadDirectory(), name).getPath();
    }

    private void handle(Intent intent) {
        // String.valueOf turns a missing action into the text "null", which falls to default
        // instead of making the switch throw.
        String action = String.valueOf(intent.getAction());
        // -1 when the extra is absent, so task is null unless a download has that id.
        long id = intent.getLongExtra("DOWNLOAD_ID_PARAM", -1L);
        DownloadTask task = (DownloadTask) downloads.get(id);
        switch (action) {
            case "DOWNLOAD_START_REQ": {
                // The new id is one more than the largest existing id, and at least 1. Ids {1, 4}
                // give 5, and an empty map gives 1. Removing the largest download lets its id be
                // used again.
                long newId = 1;
                for (Object key : downloads.keySet()) newId = Math.max(newId, (Long) key + 1);
                String url = intent.getStringExtra("URL_PARAM");
                String path = intent.getStringExtra("FILE_PATH_PARAM");
                task = newTask(newId, url, path != null ? path : defaultPath(url));
                task.silent = intent.getBooleanExtra("SILENT_PARAM", false);
                task.startTime = System.currentTimeMillis();
                downloads.put(newId, task);
                register(task, true);
                // The task is saved before start, so it is stored even when start queues it or
                // refuses it.
                task.save();
                start(task);
                // The answer is OK even when start only queued the task or refused it for low
                // battery.
                respond("DOWNLOAD_START_RESP", newId, "OK");
                return;
            }
            case "DOWNLOAD_PAUSE_REQ": {
                DownloadJob job = (DownloadJob) workers.get(id);
                if (job == null) {
                    respond("DOWNLOAD_PAUSE_RESP", id, "NOT_SUPPORTED");
                } else {
                    // No answer is sent here. When the stop thread ends, its
                    // DOWNLOAD_STOPPED_INTERNAL_IND answers DOWNLOAD_PAUSE_RESP with OK.
                    new StopDownloadTask(controller, job, 0, 0).start();
                }
                return;
            }
            case "DOWNLOAD_RESUME_REQ":
                // A queued start counts as OK. An unknown id, an already running job or a low
                // battery gives FAILED.
                respond("DOWNLOAD_RESUME_RESP", id, task != null && start(task) ? "OK" : "FAILED");
                return;
            case "DOWNLOAD_RESTART_REQ":
                // Only a known task that is not running can restart. Its file and stored segments
                // are dropped and its offset reset to 0, so the new job starts from the beginning.
                if (task != null && !workers.containsKey(id)) {
                    new File(task.getFilePath()).delete();
                    ServiceLocator.getSegmentStore().remove(id);
                    synchronized (task) {
                        task.offset = 0;
                        task.contentLength = -1L;
                    }
                    respond("DOWNLOAD_RESTART_RESP", id, start(task) ? "OK" : "FAILED");
                } else {
                    respond("DOWNLOAD_RESTART_RESP", id, "FAILED");
                }
                return;
            case "DOWNLOAD_REMOVE_REQ":
                if (task != null) {
                    // Any running job is stopped. The task is then dropped from memory, from the
                    // repository list, from the database table, and from the segment and progress
                    // stores. Its files are deleted on a helper thread.
                    DownloadJob job = (DownloadJob) workers.remove(id);
                    if (job != null) job.stop(0, 0);
                    downloads.remove(id);
                    register(task, false);
                    ServiceLocator.WRITER.delete("downloads", "id = ?", String.valueOf(id));
                    ServiceLocator.getSegmentStore().remove(id);
                    ServiceLocator.getProgressTracker().remove(id);
                    new RemoveDownloadFilesTask(controller, id, task.getFilePath()).start();
                }
                respond("DOWNLOAD_REMOVE_RESP", id, task != null ? "OK" : "FAILED");
                return;
            case "DOWNLOAD_STOPPED_INTERNAL_IND": {
                DownloadInfo info = (DownloadInfo) intent.getSerializableExtra("DOWNLOAD_PARAM");
                // A stopped job frees its slot. The pause request is answered, queued tasks may
                // start, and held scheduled jobs may be released.
                workers.remove(info.id);
                respond("DOWNLOAD_PAUSE_RESP", info.id, "OK");
                startQueued();
                finishJobsWhenIdle();
                return;
            }
            case "DOWNLOAD_FINISHED_INTERNAL_IND": {
                DownloadInfo info = (DownloadInfo) intent.getSerializableExtra("DOWNLOAD_PARAM");
                workers.remove(info.id);
                Intent out = new Intent("DOWNLOAD_FINISHED_IND");
                out.putExtra("DOWNLOAD_PARAM", info);
                out.putExtra("DOWNLOAD_ID_PARAM", info.id);
                // Only a COMPLETED status gives OK; any other final status gives FAILED.
                out.putExtra("RESPONSE_STATUS_PARAM", info.status == sf.Status.COMPLETED ? "OK" : "FAILED");
                Broadcasts.sendLocal(out);
                startQueued();
                finishJobsWhenIdle();
                return;
            }
            case "DOWNLOAD_SCHEDULED_JOB_START_IND":
                // Job 1 counts as the charging job and any other id as the connectivity job. The
                // id is held so finishJobsWhenIdle can report it finished once nothing runs.
                if (intent.getIntExtra("SCHEDULED_JOB_ID_PARAM", -1) == 1) {
                    chargingJobInfo.a = 1;
                } else {
                    downloadJobInfo.jobId = 0;
                }
                resumeInterrupted();
                finishJobsWhenIdle();
                return;
            case "DOWNLOAD_SCHEDULED_JOB_SHUTDOWN_IND":
                // When the system ends the job, every running job stops with code 1001, so a later
                // resume picks them up.
                for (Object job : new ArrayList(workers.values())) {
                    new StopDownloadTask(controller, (DownloadJob) job, 1001, 1).start();
                }
                return;
            case "DOWNLOAD_CONNECTIVITY_CHANGE_IND":
            case "DOWNLOAD_CONNECTIVITY_NEW_SETTINGS_IND":
            case "DOWNLOAD_BATTERY_CHARGER_STATE_CHANGE_IND":
            case "DOWNLOAD_BATTERY_NEW_SETTINGS_IND": {
                // The allowed network went away or the battery went below the setting: running
                // downloads stop, to resume once conditions allow.
                int code = !app.util.AppUtils.checkDownloadInterface() ? 1001 : batteryLow() ? 2005 : 0;
                if (code == 0) {
                    resumeInterrupted();
                } else if (!workers.isEmpty()) {
                    schedule(code == 1001 ? 0 : 1);
                    for (Object job : new ArrayList(workers.values())) {
                        new StopDownloadTask(controller, (DownloadJob) job, code, 1).start();
                    }
                }
                return;
            }
            case "DOWNLOAD_SERVICE_RESTART_INTERNAL_IND":
            case "DOWNLOAD_ON_APPLICATION_START":
                resumeInterrupted();
                return;
            default:
        }
    }

    /**
     * Restarts downloads that ended with a connection error, or were stopped by the system (job end,
     * network or battery), when the allowed network is up.
     */
    private void resumeInterrupted() {
        if (!app.util.AppUtils.checkDownloadInterface()) return;
        for (Object item : downloads.values()) {
            DownloadTask task = (DownloadTask) item;
            int state = task.getState();
            // Example: state 2 with code 2005, not stopped by the user, restarts. State 2 with
            // code 0, or any task stopped by the user, does not.
            if ((state == 4 || state == 2 && !task.isStoppedByUser()) && (task.errorCode == 1001 || task.errorCode == 2004 || task.errorCode == 2005)) {
                start(task);
            }
        }
    }

    /**
     * Has the system run OnConnectionAvailableJob (job 0, once the allowed network is up) or
     * OnBatteryChargedJob (job 1, while charging); each starts this service to resume the downloads.
     */
    private void schedule(int jobId) {
        android.content.Context context = contextAction.context;
        android.app.job.JobInfo.Builder job = new android.app.job.JobInfo.Builder(jobId, new android.content.ComponentName(context, jobId == 0
                ? valnonix.apps.vd.downloadmanager.job.OnConnectionAvailableJob.class : valnonix.apps.vd.downloadmanager.job.OnBatteryChargedJob.class));
        if (jobId == 0) {
            // downloadInterface "1" allows any network. Any other value, including none, waits for
            // an unmetered network.
            job.setRequiredNetworkType("1".equals(prefs.AppPrefs.store.getString("downloadInterface", ""))
                    ? android.app.job.JobInfo.NETWORK_TYPE_ANY : android.app.job.JobInfo.NETWORK_TYPE_UNMETERED);
        } else {
            job.setRequiresCharging(true);
        }
        ((android.app.job.JobScheduler) context.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE)).schedule(job.build());
    }

    /** True when the battery is below the downloadBatteryThreshold setting and not charging. */
    private boolean batteryLow() {
        // The setting is stored as text. 0 or below turns the check off, and text that is not a
        // number throws NumberFormatException.
        int threshold = Integer.parseInt(android.preference.PreferenceManager.getDefaultSharedPreferences(contextAction.context)
                .getString("downloadBatteryThreshold", "0"));
        // Registering a null receiver returns the last sticky battery intent without subscribing
        // to later ones.
        Intent battery = contextAction.context.registerReceiver(null, new android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (threshold <= 0 || battery == null) return false;
        // The level becomes a percentage: level 30 of scale 200 gives 15. Math.max keeps a zero
        // scale from dividing by zero.
        int level = battery.getIntExtra("level", 100) * 100 / Math.max(1, battery.getIntExtra("scale", 100));
        // A plugged value of 0 means the device runs on battery.
        return level < threshold && battery.getIntExtra("plugged", 0) == 0;
    }

    /** Runs the task's job; with downloadMaxActiveDownloads jobs running it waits queued (state 0). */
    private boolean start(DownloadTask task) {
        // A task whose job is already running is not started twice.
        if (workers.containsKey(task.downloadId)) return false;
        if (batteryLow()) {
            // The task is stopped with code 2005, which resumeInterrupted restarts later, and the
            // charging job is scheduled to start the service again.
            task.stop(2005, 1);
            schedule(1);
            return false;
        }
        // The default limit is 2 running downloads.
        int max = Integer.parseInt(android.preference.PreferenceManager.getDefaultSharedPreferences(contextAction.context)
                .getString("downloadMaxActiveDownloads", "2"));
        // Example: with a limit of 2 and two jobs running, a third task is set to state 0 and
        // waits for startQueued.
        if (workers.size() >= max) {
            task.setState(0);
            return true;
        }
        DownloadJob job = new DownloadJob(task);
        // The job is put in workers before its thread starts, so a second start for the same task
        // is refused at once.
        workers.put(task.downloadId, job);
        job.thread.start();
        return true;
    }

    /** Starts queued downloads while fewer than the allowed number run. */
    private void startQueued() {
        for (Object item : new ArrayList(downloads.values())) {
            DownloadTask task = (DownloadTask) item;
            if (task.getState() == 0 && !workers.containsKey(task.downloadId)) {
                start(task);
                // When start added no job, because of the limit or a low battery, later queued
                // tasks would fail the same way, so the pass stops.
                if (!workers.containsKey(task.downloadId)) return;
            }
        }
    }

    /** With nothing running, announces the end of a held scheduled job. */
    private void finishJobsWhenIdle() {
        // Scheduled jobs are released only when no download is running.
        if (!workers.isEmpty()) return;
        if (downloadJobInfo.jobId != -1) {
            jobFinished(downloadJobInfo.jobId);
            downloadJobInfo.jobId = -1;
        }
        if (chargingJobInfo.a != -1) {
            jobFinished(chargingJobInfo.a);
            chargingJobInfo.a = -1;
        }
    }

    private static void jobFinished(int jobId) {
        Intent intent = new Intent("DOWNLOAD_JOB_FINISHED_IND");
        intent.putExtra("SCHEDULED_JOB_ID_PARAM", jobId);
        Broadcasts.sendLocal(intent);
    }

    private static void respond(String action, long id, String status) {
        Intent intent = new Intent(action);
        intent.putExtra("DOWNLOAD_ID_PARAM", id);
        intent.putExtra("RESPONSE_STATUS_PARAM", status);
        Broadcasts.sendLocal(intent);
    }

    /** From StopDownloadTask: handled on this thread like the service's intents. */
    @Override
    public void onDownloadStopped(DownloadInfo info) {
        // The stop is turned into a queued intent, so workers is changed only by this thread and
        // not by the reporting helper thread.
        Intent intent = new Intent("DOWNLOAD_STOPPED_INTERNAL_IND");
        intent.putExtra("DOWNLOAD_PARAM", info);
        queue.add(intent);
    }
}
