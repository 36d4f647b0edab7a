// Stand-in for FirebaseCrashlytics: one instance whose core keeps the collection setting.
package reporting;

import android.content.Context;

import crash.CrashCore;
import shared.CollectionSettings;
import valnonix.apps.vd.application.MyApplication;

public class CrashReporter {
    private static CrashReporter instance;
    public final CrashCore core;

    private CrashReporter(Context context) {
        core = new CrashCore(new CollectionSettings(
                context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)));
    }

    /**
     * Built from the app context here, not from the default FirebaseApp.
     */
    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter(MyApplication.getInstance());
        }
        return instance;
    }
}
