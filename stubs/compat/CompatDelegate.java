// Stand-in for AppCompat's AppCompatDelegate.setDefaultNightMode: keeps the app's night mode (-1 follows the system, 1 no, 2 yes).
package compat;

public final class CompatDelegate {
    public static int nightMode = -1;

    public static void setNightMode(int mode) {
        nightMode = mode;
    }
}
