// The app's small helpers: the remote-config flag read (its value from config.RemoteConfig, else the default), the search-engine, theme, download-interface and pop-up value mappings, and small list and layout helpers.
package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public final class SettingValues {

    /** The value of a remote-config flag: its fetched value, else its default 1. */
    public static int remoteFlag(String flag) {
        if ("BROWSER_MAIN_MENU".equals(flag)) return (int) config.RemoteConfig.getLong(flag, Collections.emptyMap(), 1, Long.MIN_VALUE);
        throw new IllegalArgumentException("Unknown flag " + flag);
    }

    /** The stored value of search engine constant c (1 is the first engine). */
    public static String searchEngineValue(int c) {
        return String.valueOf(c);
    }

    /** The search engine constant of a stored value. */
    public static int searchEngineOf(String value) {
        int c = Integer.parseInt(value);
        if (c < 1) throw new IllegalArgumentException(value);
        return c;
    }

    /** The stored value of theme constant c (1 follows the system, 2 light, 3 dark). */
    public static String themeValue(int c) {
        return String.valueOf(c - 1);
    }

    /** The download interface constant of a stored value. */
    public static int downloadInterfaceOf(String value) {
        return Integer.parseInt(value) + 1;
    }

    /**
     * The pop-up handling constant of a stored browserPopupHandling value: "0" new tab, "1" new
     * window, "2" ask, "3" block give 1 to 4, so the constant's ordinal is the stored value; any
     * other value throws.
     */
    public static int popupHandlingOf(String value) {
        int c = Integer.parseInt(value) + 1;
        if (c < 1 || c > 4) throw new IllegalArgumentException(value);
        return c;
    }

    /** Inflates a layout for the parent without attaching it. */
    public static View inflateLayout(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The last item of a non-empty list; n is 1. */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** The prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Adds the item and returns the list, read-only. */
    public static List addReadOnly(Object item, List list, Object same, List sameList) {
        list.add(item);
        return Collections.unmodifiableList(list);
    }

    /** Adds the item and returns the next index. */
    public static int addAndStep(Object item, List list, Object same, int index, int step) {
        list.add(item);
        return index + step;
    }
}
