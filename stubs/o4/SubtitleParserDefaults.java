// Stand-in for the default methods of Media3 SubtitleParser.
package o4;

import java.util.ArrayList;

import r3.CuesWithTiming;
import r3.OutputOptions;
import r3.SubtitleParser;
import startpage.StartPageHost;

public final class SubtitleParserDefaults {
    /** Parses all of data and hands each result to output. */
    public static void parseAll(SubtitleParser parser, byte[] data, OutputOptions options, StartPageHost output) {
        parser.f(data, 0, data.length, options, output::a);
    }

    /** Parses data into one result. */
    public static CuesWithTiming parseOne(SubtitleParser parser, byte[] data, int length) {
        ArrayList<Object> results = new ArrayList<>();
        parser.f(data, 0, length, new OutputOptions(), results::add);
        return results.isEmpty() ? new CuesWithTiming(new ArrayList(), 0, length) : (CuesWithTiming) results.get(0);
    }
}
