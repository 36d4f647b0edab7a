// Stand-in for Media3 WebvttCueParser: cue text loses its markup; cue settings are not applied.
package z3;

import java.util.List;
import java.util.regex.Pattern;

import com.google.android.gms.internal.ads.WebvttCueInfoBuilder;

public final class WebvttCueParser {
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /** Reads cue settings (position, line, alignment) into info; the stand-in keeps the defaults. */
    public static void parseCueSettingsList(String settings, WebvttCueInfoBuilder info) {
    }

    /** The text of a cue with its tags removed and entities decoded. */
    public static CharSequence parseCueText(String id, String markup, List styles) {
        return markup.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
