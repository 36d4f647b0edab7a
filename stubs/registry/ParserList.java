// Stand-in for Glide's ImageHeaderParserRegistry.
package registry;

import java.util.ArrayList;

public class ParserList {
    public final Object items = new ArrayList<>();
}
