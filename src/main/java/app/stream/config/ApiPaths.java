/*
 * Builds fixed lists of string fragments once, at class load. streamUrlParts holds an API path
 * prefix and the .m3u8 suffix, kickHosts holds one host, apiPathFilters holds the same prefix, and
 * blockedHosts and excludedPaths are empty.
 */
package app.stream.config;

import com.google.android.gms.internal.measurement.SettingValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ApiPaths {
    public static final List streamUrlParts;
    public static final List kickHosts;
    public static final List blockedHosts;
    public static final List apiPathFilters;
    public static final List excludedPaths;

    static {
        Object[] parts = {"/api/video/v1/", ".m3u8"};
        ArrayList partList = new ArrayList<>(2);
        Object part;
        // The counter advances only through the value SettingValues.addAndStep returns, so that
        // call must return a larger index for the loop to end.
        for (int i = 0; i < 2; i = SettingValues.addAndStep(part, partList, part, i, 1)) {
            part = parts[i];
        }
        streamUrlParts = Collections.unmodifiableList(partList);
        Object[] hosts = {"kick.com"};
        ArrayList hostList = new ArrayList<>(1);
        Object host = hosts[0];
        kickHosts = SettingValues.addReadOnly(host, hostList, host, hostList);
        // emptyList() is immutable, so callers can read this list but cannot add to it.
        blockedHosts = Collections.emptyList();
        Object[] filters = {"/api/video/v1/"};
        ArrayList filterList = new ArrayList<>(1);
        Object filter = filters[0];
        apiPathFilters = SettingValues.addReadOnly(filter, filterList, filter, filterList);
        excludedPaths = Collections.emptyList();
    }
}
