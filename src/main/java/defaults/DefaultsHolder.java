package defaults;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import init.Initializer;
import startup.StartupAction;
import valnonix.apps.vd.application.MyApplication;

/**
 * Process-wide defaults: the application, its default preferences and the subsystems that
 * take startup actions.
 */
public class DefaultsHolder {
    /** Set by MyApplication.onCreate. */
    public static Application context;
    /** The default preferences, set by MyApplication.onCreate. */
    public static SharedPreferences preferences;
    public static final MyApplication application = MyApplication.getInstance();
    public static final Context appContext = application;
    /** The same default preferences, for listeners of setting changes. */
    public static final SharedPreferences settings =
            application.getSharedPreferences(application.getPackageName() + "_preferences", 0);

    static final List<Initializer> subsystems = new ArrayList<>();

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Attaches a close failure to the pending cause, as try-with-resources does. */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Runs the task on a background thread. */
    public static void runInBackground(Runnable task) {
        java.util.concurrent.ForkJoinPool.commonPool().execute(task);
    }

    /** Registers a subsystem that takes the startup actions dispatched later. */
    public static void register(Initializer subsystem) {
        if (!subsystems.contains(subsystem)) subsystems.add(subsystem);
    }

    /** Hands the action to every registered subsystem, in registration order. */
    public static void dispatch(StartupAction action) {
        for (Initializer subsystem : new ArrayList<>(subsystems)) subsystem.handle(action);
    }

    /** Waits for every future in the list and returns their results in order. */
    public static List awaitAll(List tasks) throws Exception {
        List results = new ArrayList(tasks.size());
        for (Object task : tasks) results.add(task instanceof Future ? ((Future) task).get() : task);
        return results;
    }
}
