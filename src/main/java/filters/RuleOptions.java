package filters;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The options of a filter rule: the request types it covers and whether it is for third-party
 * requests only.
 */
public final class RuleOptions {
    public final int typeMask;
    public final boolean thirdParty;

    public RuleOptions(int typeMask, boolean thirdParty) {
        this.typeMask = typeMask;
        this.thirdParty = thirdParty;
    }

    /** Reads a presence flag, then the type mask and the third-party flag; null when absent. */
    public static RuleOptions read(DataInputStream stream) throws IOException {
        if (!stream.readBoolean()) {
            return null;
        }
        return new RuleOptions(stream.readInt(), stream.readBoolean());
    }
}
