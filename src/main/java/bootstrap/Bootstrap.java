package bootstrap;

import support.Settings;

/** Start-up state: the settings the first run works with. */
public class Bootstrap {
    public final Settings settings = new Settings();

    public Bootstrap(int kind) {
    }
}
