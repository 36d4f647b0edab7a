// Stand-in for a settings object: options and spec.
package chooser;

import java.util.Map;

public final class Chooser {
    public Map options;
    public ChooserSpec spec;
}
