package inhouse;

import android.content.pm.PackageManager;

import valnonix.apps.vd.application.MyApplication;

/** In-house promotion rows of the main menu: each shows while its app is not installed. */
public final class InHouseAds {
    public static boolean shouldShowBuyProInMenu() {
        return !isInstalled("valnonix.apps.vd.pro");
    }

    public static boolean shouldShowStreamRecorderInMenu() {
        return !isInstalled("org.example.recorder");
    }

    static boolean isInstalled(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
