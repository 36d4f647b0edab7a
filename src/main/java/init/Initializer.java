package init;

import android.content.Intent;

import java.io.File;

import services.ServiceLauncher;
import settings.AppSettings;
import startup.StartupAction;
import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

/**
 * A subsystem registered at startup. Kind 5 is the downloader: it makes sure the download
 * directory exists and starts the download service to check its queue. Kind 6 is the ad-block:
 * when the main screen starts it configures the subscription storage, reads back the saved
 * filters and, on the first start, subscribes the built-in list.
 */
public final class Initializer {
    /** Address of the built-in EasyList; tests point it at a local server. */
    public static String easyListUrl = "https://easylist.to/easylist/easylist.txt";
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    /** Takes the startup action if this subsystem handles it. */
    public void handle(StartupAction action) {
        if (kind == 5 && action.code == 3) {
            new File(AppSettings.getDownloadRoot()).mkdirs();
        } else if (kind == 6 && action.code == 1 && app.util.AppUtils.subscriptionStorage == null) {
            // The ad-block subsystem: subscription updates write their header values through it.
            app.util.AppUtils.subscriptionStorage = new app.adblock.AdblockRequestHandler(0);
            com.bumptech.glide.WebHelpers.readFilters();
            // On the first start the built-in EasyList is subscribed; it takes id 0.
            if (!AppSettings.settings.getBooleanPref("wasApplicationLaunched", false)
                    && app.adblock.AdblockRequestHandler.getSubscriptionCount() == 0) {
                model.AdblockSubscription easyList = new model.AdblockSubscription();
                easyList.name = "EasyList";
                easyList.url = easyListUrl;
                app.adblock.AdblockRequestHandler.insertSubscription(easyList);
            }
        } else if (kind == 5 && action.code == 2) {
            ServiceLauncher launcher = new ServiceLauncher(2);
            launcher.startService(new Intent("DOWNLOAD_ON_APPLICATION_START", null,
                    (MyApplication) launcher.context, DownloadService.class));
        }
    }
}
