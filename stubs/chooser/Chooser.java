// Stand-in for a renamed settings object: options and spec.
package chooser;

import java.util.Map;

public final class Chooser {
    public Map options;
    public ChooserSpec spec;
}
