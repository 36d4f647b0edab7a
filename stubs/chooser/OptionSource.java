// Stand-in for an options holder.
package chooser;

import java.util.Map;

public interface OptionSource {
    Map toMap();
}
