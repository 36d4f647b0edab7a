// Stand-in for Media3 UserDataReader (CEA-608/708 in user data): holds the caption formats.
package captions;

import java.util.List;

public final class UserDataReader {
    public final List closedCaptionFormats;

    public UserDataReader(List closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
