// Stand-in for a renamed options holder.
package chooser;

import java.util.Map;

public interface OptionSource {
    Map toMap();
}
