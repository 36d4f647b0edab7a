/*
 * Holds four static host and path lists that are filled once, when the class loads. Each allowed
 * list is built through SettingValues.addReadOnly from a one-element array holding a single host,
 * or that host followed by a slash. Both blocked lists are Collections.emptyList, which is
 * immutable.
 */
package app.parse;

import com.google.android.gms.internal.measurement.SettingValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SiteLists {
    public static final List allowedHosts;
    public static final List allowedPaths;
    public static final List blockedHosts;
    public static final List blockedPaths;

    static {
        Object[] hosts = {"erome.com"};
        ArrayList hostList = new ArrayList<>(1);
        Object host = hosts[0];
        allowedHosts = SettingValues.addReadOnly(host, hostList, host, hostList);
        blockedHosts = Collections.emptyList();
        Object[] paths = {"erome.com/"};
        ArrayList pathList = new ArrayList<>(1);
        Object path = paths[0];
        allowedPaths = SettingValues.addReadOnly(path, pathList, path, pathList);
        blockedPaths = Collections.emptyList();
    }
}
