// Stand-in for Media3 Format.Builder: the caption fields set.
package format;

import java.util.List;

public class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
